// Stand-in for retrofit2.Callback as copied into ArgsDispatchTask: its call is the stand-in AsyncCall
// (Retrofit's own call classes are not public), its response Retrofit's own.
package httpcall;

import retrofit2.Response;

public interface Callback {
    void onResponse(HttpCall.AsyncCall call, Response<?> response);

    void onFailure(HttpCall.AsyncCall call, Throwable t);
}
