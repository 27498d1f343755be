/*
 * Reply of login and register and a holder whose features and configs setters can replace.
 * getConfig falls back to a default when configs is null or lacks the key, and getConfigBoolean
 * parses that text.
 */
package com.elnorex.ad.net.common.vo;

import java.util.List;
import java.util.Map;

/** Session of the signed-in user (token, features) and the server's configs. */
public class LoginVO {
    private String token;
    private List<UserFeatureVO> userFeatures;
    private Map<String, String> configs;

    public String getToken() {
        return token;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public void setConfigs(Map<String, String> configs) {
        this.configs = configs;
    }

    /**
     * A key mapped to null counts as missing, e.g. configs {a=null} gives the default for a.
     */
    public String getConfig(String key, String defaultValue) {
        String value = configs == null ? null : configs.get(key);
        return value == null ? defaultValue : value;
    }

    /**
     * The default becomes "true" or "false" first, so a missing key returns it unchanged. Any
     * present value other than "true" in any letter case reads as false, e.g. "1" gives false.
     */
    public boolean getConfigBoolean(String key, boolean defaultValue) {
        return Boolean.parseBoolean(getConfig(key, String.valueOf(defaultValue)));
    }
}
