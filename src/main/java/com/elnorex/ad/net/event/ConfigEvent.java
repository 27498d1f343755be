/*
 * EventBus message saying whether loading configs worked; it stays false until setSuccess(true).
 */
package com.elnorex.ad.net.event;

/** Outcome of LoginInterface.loadConfigs. */
public class ConfigEvent {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public ConfigEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
