/*
 * EventBus message for cutdownFeature's outcome; succeed is false unless set, and the setter
 * returns the event for chaining.
 */
package com.elnorex.ad.net.event;

/** Outcome of using up feature amounts. */
public class CutdownFeatureEvent {
    private boolean succeed;

    public boolean isSucceed() {
        return succeed;
    }

    public CutdownFeatureEvent setSucceed(boolean succeed) {
        this.succeed = succeed;
        return this;
    }
}
