/*
 * Builds one Retrofit instance on first use and makes each service method that returns
 * DataResponse a blocking call that never throws. Because the calls block, they have to run off
 * Android's main thread, as LoginInterface does through AppExecutors.
 */
package com.elnorex.ad.net;

import com.elnorex.ad.net.util.PublicUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the app's server (base URL from meta-data API_BASE_URL). Service methods returning
 * DataResponse run synchronously; the session token of the login data goes in the "token" header.
 */
public class HttpUtils {
    /**
     * Created lazily, in getInstance, under the class lock.
     */
    private static HttpUtils instance;
    private final Retrofit retrofit;

    private HttpUtils() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The token is read from preferences on every request, so a login or logout
                    // applies to the next call without rebuilding the client; without a token an
                    // empty header is sent.
                    String token = CacheUtils.getLoginData().getToken();
                    return chain.proceed(chain.request().newBuilder().header("token", token == null ? "" : token).build());
                }).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(PublicUtil.metadata(NetApplication.context, "API_BASE_URL"))
                .client(client)
                .addCallAdapterFactory(new SyncCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * synchronized, so concurrent first calls from the network pool build only one client.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public <T> T getService(Class<T> service) {
        return retrofit.create(service);
    }

    /** Executes the call at once; an I/O or HTTP error becomes a failed DataResponse. */
    static final class SyncCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != DataResponse.class) {
                // Returning null lets Retrofit try its other factories, so methods that do not
                // return DataResponse keep the default Call behaviour.
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    // Returns the full DataResponse<T> type, so the Gson converter parses the
                    // whole answer envelope.
                    return returnType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    try {
                        // Blocks the calling thread until the answer arrives or the call fails.
                        Response<Object> response = call.execute();
                        if (response.isSuccessful() && response.body() != null) {
                            return response.body();
                        }
                        // Example: a 500 reply becomes DataResponse(500, "服务器错误：500"), whose
                        // success() is false.
                        return new DataResponse<>(response.code(), "服务器错误：" + response.code());
                    } catch (Exception e) {
                        // Any exception, including a body Gson cannot parse, becomes code -1 with
                        // a fixed message.
                        return new DataResponse<>(-1, "网络连接失败，请稍后重试");
                    }
                }
            };
        }
    }
}
