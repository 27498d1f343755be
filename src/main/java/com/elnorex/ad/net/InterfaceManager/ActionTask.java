/*
 * Runnable that picks one of two static network calls by its kind: 0 runs the login request and
 * any other value fetches the VIP product list.
 */
package com.elnorex.ad.net.InterfaceManager;

public final class ActionTask implements Runnable {
    public static final ActionTask loginTask = new ActionTask(0);
    public static final ActionTask getVipListTask = new ActionTask(1);
    public final int kind;

    public ActionTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                LoginInterface.runLogin();
                return;
            default:
                PayInterface.runGetVipList();
                return;
        }
    }
}
