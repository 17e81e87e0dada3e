// Stand-in under an obfuscated name for retrofit2.Retrofit and its Builder: b(Class) creates the
// service; the builder's b(String) sets the base URL, d holds the converter factories, b the
// HTTP client and c() builds. Each hands on to the real Retrofit.
package qi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class z_2 {
    private final Retrofit retrofit;

    z_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class b_2 {
        private String baseUrl;
        public final List<Converter.Factory> d = new ArrayList<>();
        public xh.x_2 b;

        public b_2 b(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public z_2 c() {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
            for (Converter.Factory factory : d) builder.addConverterFactory(factory);
            if (b != null) builder.client(b.client);
            return new z_2(builder.build());
        }
    }
}
