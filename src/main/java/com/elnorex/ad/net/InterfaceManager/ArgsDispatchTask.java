/*
 * Runnable that carries three untyped arguments and reads them according to its kind. Kind 0 casts
 * them to strings and starts registration. Any other kind treats them as a delivery, a callback
 * and a response, and passes the response on to the callback.
 */
package com.elnorex.ad.net.InterfaceManager;

import httpcall.Callback;
import httpcall.HttpCall;
import retrofit2.Response;

import java.io.IOException;

public final class ArgsDispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ArgsDispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                RegisterInterface.runRegister((String) this.first, (String) this.second, (String) this.third);
                return;
            default:
                HttpCall.AsyncCall.Delivery delivery = (HttpCall.AsyncCall.Delivery) this.first;
                Callback callback = (Callback) this.second;
                Response<?> response = (Response<?>) this.third;
                // A canceled underlying call turns even a received response into a failure, so the
                // callback gets exactly one of onFailure or onResponse.
                if (delivery.call.delegate.isCanceled()) {
                    callback.onFailure(delivery.call, new IOException("Canceled"));
                } else {
                    callback.onResponse(delivery.call, response);
                }
                return;
        }
    }
}
