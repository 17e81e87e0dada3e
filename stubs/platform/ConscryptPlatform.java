// OkHttp's okhttp3.internal.platform.ConscryptPlatform under another name: isSupported hands on to
// the real one (true only when Conscrypt is present).
package platform;

public final class ConscryptPlatform {
    public static final boolean isSupported = okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported();

    private ConscryptPlatform() {
    }
}
