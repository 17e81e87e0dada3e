/*
 * Each request is copied with two headers set from the ints fixed at construction and then sent
 * on; changing either value needs a new interceptor instance.
 */
package app.belrovan.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the signed-in user's id and the session's request parameter to every backend request. */
public final class RequestInterceptor implements Interceptor {
    private final int userId;
    private final int requestParam;

    public RequestInterceptor(int userId, int requestParam) {
        this.userId = userId;
        this.requestParam = requestParam;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any earlier value of that name, and the ints go out as decimal text,
        // e.g. 7 as "7".
        Request request = chain.request().newBuilder()
                .header("user_id", String.valueOf(userId))
                .header("request_param", String.valueOf(requestParam))
                .build();
        return chain.proceed(request);
    }
}
