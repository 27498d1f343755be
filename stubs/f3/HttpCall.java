// Stand-in for Retrofit's call internals copied into ArgsDispatchTask: HttpCall is the delegate call,
// AsyncCall the executor-callback call holding it, Delivery the callback that delivers on the executor.
package f3;

public class HttpCall {
    public volatile boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public static class AsyncCall {
        public HttpCall state;

        public static class Delivery {
            public AsyncCall this$0;
        }
    }
}
