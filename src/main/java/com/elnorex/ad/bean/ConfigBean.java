/*
 * Holds the ad configuration that Gson parses from config.json.
 */
package com.elnorex.ad.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The server's ad configuration (config.json). Id maps go from network name to "appId,codeId"; the
 * *_type fields name the network each slot uses (a key of its map); the no* fields are comma lists of
 * market channels.
 */
public class ConfigBean {
    /**
     * A key missing from the JSON leaves these maps empty rather than null, because Gson builds
     * the object through its default constructor.
     */
    public Map<String, String> ad_kp_idMap = new HashMap<>();
    public Map<String, String> ad_cp_idMap = new HashMap<>();
    public Map<String, String> ad_banner_idMap = new HashMap<>();
    public String ad_kp_type;
    public String ad_cp_type;
    public String ad_banner_type;
    public String noadcpchannel;
    public String nohaoping;
    public String noadbannerchannel;
    /**
     * Kept as strings exactly as the JSON supplies them; whoever reads them must parse the
     * numbers.
     */
    public String csjbannerwidth;
    public String csjbannerheight;
}
