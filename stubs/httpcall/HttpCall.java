// Stand-in for Retrofit's call internals copied into ArgsDispatchTask: HttpCall is the delegate call,
// AsyncCall the executor-callback call holding it, Delivery the callback that delivers on the executor.
package httpcall;

public class HttpCall {
    public volatile boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public static class AsyncCall {
        public HttpCall delegate;

        public static class Delivery {
            public AsyncCall call;
        }
    }
}
