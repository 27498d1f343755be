// Stand-in for retrofit2.Callback as copied into ArgsDispatchTask (Retrofit's internals are not public): a plain holder.
package f3;

public interface Callback {
    void onResponse(HttpCall.AsyncCall call, Response response);

    void onFailure(HttpCall.AsyncCall call, Throwable t);
}
