/*
 * Reads the whole response body into a String for StringConverterFactory. This consumes the body,
 * so it can be read only once.
 */
package app.service;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class StringBodyConverter implements Converter<ResponseBody, String> {
    @Override
    public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}
