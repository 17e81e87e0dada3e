// Stand-in under an obfuscated name for okhttp3.OkHttpClient and its Builder: b(..) sets the
// connect timeout, a(..) the read timeout, q the protocols, j the cookie jar, c the interceptors.
// new x_2(builder) builds the real client.
package xh;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public final class x_2 {
    public final OkHttpClient client;

    public x_2(a_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder();
        real.connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS);
        real.readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS);
        if (builder.q != null) {
            List<Protocol> protocols = new ArrayList<>();
            for (Object protocol : builder.q) protocols.add(((y_2) protocol).protocol);
            real.protocols(protocols);
        }
        if (builder.j != null) real.cookieJar(builder.j);
        for (Interceptor interceptor : builder.c) real.addInterceptor(interceptor);
        client = real.build();
    }

    public static final class a_2 {
        long connectTimeout = 10_000;
        long readTimeout = 10_000;
        public List q;
        public CookieJar j;
        public final List<Interceptor> c = new ArrayList<>();

        public a_2 b(long timeout, TimeUnit unit) {
            connectTimeout = unit.toMillis(timeout);
            return this;
        }

        public a_2 a(long timeout, TimeUnit unit) {
            readTimeout = unit.toMillis(timeout);
            return this;
        }
    }
}
