// Stand-in under an obfuscated name for the String request-body converter that StringConverterFactory
// hands out (merged by R8 into Gson's package): a String is sent as text/plain UTF-8.
package com.google.gson.internal;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

public final class c_2 implements Converter<String, RequestBody> {
    private static final MediaType TEXT_PLAIN = MediaType.get("text/plain; charset=UTF-8");

    @Override
    public RequestBody convert(String value) {
        return RequestBody.create(value, TEXT_PLAIN);
    }
}
