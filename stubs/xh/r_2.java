// OkHttp's okhttp3.Headers under an obfuscated name (the real class is final, so this holds one):
// a_2 is its Builder, b adds a line leniently (as OkHttp's own header reader does), c builds.
package xh;

import okhttp3.Headers;

public final class r_2 {
    public final Headers headers;

    public r_2(Headers headers) {
        this.headers = headers;
    }

    public static final class a_2 {
        public final Headers.Builder builder = new Headers.Builder();

        public a_2 b(String name, String value) {
            builder.addLenient$okhttp(name, value);
            return this;
        }

        public r_2 c() {
            return new r_2(builder.build());
        }
    }
}
