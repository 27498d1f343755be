/*
 * EventBus message with a single flag, success, which is false unless set; setSuccess returns the
 * event for chaining.
 */
package com.elnorex.ad.net.event;

/** Outcome of a sign-in (LoginInterface.login/runLogin, RegisterInterface.runRegister). */
public class AutoLoginEvent {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public AutoLoginEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
