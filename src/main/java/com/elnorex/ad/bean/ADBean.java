/*
 * Gson fills these public fields by name, and any key missing from the JSON leaves its field null.
 */
package com.elnorex.ad.bean;

/**
 * One self-promotion ad from selfad.json: picture, title and the address it opens.
 */
public class ADBean {
    public String title;
    public String image;
    public String url;
}
