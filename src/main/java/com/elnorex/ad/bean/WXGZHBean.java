/*
 * Gson fills these fields by name; id also forms the cached file's name.
 */
package com.elnorex.ad.bean;

/**
 * One WeChat official account from wxgzh.json; its picture is cached as &lt;pathPrefix&gt;&lt;id&gt;.jpg.
 */
public class WXGZHBean {
    public String id;
    public String image;
}
