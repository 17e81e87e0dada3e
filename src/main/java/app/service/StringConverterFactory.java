/*
 * Retrofit converter factory that answers only for String types. Response bodies are read as text
 * by StringBodyConverter, and request bodies are handled by a c_2 instance. For any other type it
 * returns null, so Retrofit moves on to the next registered factory. TEXT_PLAIN is parsed once,
 * when the class loads.
 */
package app.service;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class StringConverterFactory extends Converter.Factory {
    public static final MediaType TEXT_PLAIN;

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return String.class.equals(type) ? new com.google.gson.internal.c_2() : null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return String.class.equals(type) ? new StringBodyConverter() : null;
    }

    static {
        TEXT_PLAIN = MediaType.Companion.parse("text/plain");
    }

}
