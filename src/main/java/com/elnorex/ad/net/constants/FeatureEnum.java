/*
 * The single feature the client knows; server feature names must match TORNEZA exactly.
 */
package com.elnorex.ad.net.constants;

/** Features a user can hold; the server names them by these names. */
public enum FeatureEnum {
    TORNEZA
}
