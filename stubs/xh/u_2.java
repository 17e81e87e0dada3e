// Stand-in under an obfuscated name for okhttp3.JavaNetCookieJar: it hands on to the real one.
package xh;

import java.net.CookieHandler;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.JavaNetCookieJar;

public final class u_2 implements CookieJar {
    private final JavaNetCookieJar jar;

    public u_2(CookieHandler handler) {
        jar = new JavaNetCookieJar(handler);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        jar.saveFromResponse(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return jar.loadForRequest(url);
    }
}
