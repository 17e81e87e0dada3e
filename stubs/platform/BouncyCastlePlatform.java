// OkHttp's okhttp3.internal.platform.BouncyCastlePlatform under another name: isSupported hands on
// to the real one (true only when the BouncyCastle JSSE provider is present).
package platform;

public final class BouncyCastlePlatform {
    public static final boolean isSupported = okhttp3.internal.platform.BouncyCastlePlatform.Companion.isSupported();

    private BouncyCastlePlatform() {
    }
}
