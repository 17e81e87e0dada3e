/*
 * Builds a Retrofit instance for a chosen base URL and response converter, stores it in the static
 * service field and returns it. The field is cleared at the start of every createService call, so
 * each call builds a new instance instead of reusing the last one. Every instance gets its own
 * OkHttp client from createClient, which logs traffic through an interceptor.
 */
package app.service;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import config.DefaultConstants;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static Retrofit service = null;

    /**
     * serverType 1, 3 and 4 select the main, secondary and tertiary URLs, and any other value
     * falls back to the default URL. converterType 1 uses lenient Gson, 2 uses
     * StringConverterFactory, and any other value uses a factory that returns every body as its
     * text.
     */
    public static Retrofit createService(int serverType, int converterType) {
        service = null;
        DefaultConstants.follow();
        final String url = serverType == 1 ? DefaultConstants.MAIN_BASE_URL : (serverType == 3 ? DefaultConstants.SECONDARY_BASE_URL : (serverType == 4 ? DefaultConstants.TERTIARY_BASE_URL : DefaultConstants.DEFAULT_BASE_URL));
        // service was just set to null, so this test always passes and a fresh instance is built
        // on every call.
        if (service == null) {
            // Lenient parsing lets Gson accept loosely formed JSON. This Gson instance only takes
            // effect when converterType is 1.
            Gson gson = (new GsonBuilder()).setLenient().create();
            Retrofit.Builder builder = null;
            Converter.Factory converterFactory;
            if (converterType == 1) {
                builder = new Retrofit.Builder();
                builder.baseUrl(url);
                builder.client(createClient());
                converterFactory = GsonConverterFactory.create(gson);
            } else if (converterType == 2) {
                builder = new Retrofit.Builder();
                builder.baseUrl(url);
                builder.client(createClient());
                converterFactory = new StringConverterFactory();
            } else {
                builder = new Retrofit.Builder();
                builder.baseUrl(url);
                builder.client(createClient());
                // Unlike StringConverterFactory, this factory answers for every declared response
                // type with the raw body string. It supplies no request-body converter.
                converterFactory = new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new Converter<ResponseBody, Object>() {
                            @Override
                            public Object convert(ResponseBody value) throws IOException {
                                return value.string();
                            }
                        };
                    }
                };
            }
            builder.addConverterFactory(converterFactory);
            ApiClient.service = builder.build();
        }
        return ApiClient.service;
    }

    public static OkHttpClient createClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // Create and set the logging interceptor
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String s) {
                    Log.e("ApiResponse", s);
                }
            });
            // BASIC logs the request line and the response code and size, but no headers or
            // bodies. Each line goes to the error log under the tag "ApiResponse".
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            builder.addInterceptor(loggingInterceptor);

            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
