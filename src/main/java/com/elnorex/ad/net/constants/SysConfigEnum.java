/*
 * Holds one key, VIP_DES, among the server config keys the client reads.
 */
package com.elnorex.ad.net.constants;

/** Keys of the server config read through CacheUtils.getConfig. */
public enum SysConfigEnum {
    VIP_DES
}
