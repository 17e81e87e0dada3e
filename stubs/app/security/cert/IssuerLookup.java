// OkHttp's okhttp3.internal.tls.TrustRootIndex under another name: findIssuer is its
// findByIssuerAndSignature.
package app.security.cert;

import java.security.cert.X509Certificate;

public interface IssuerLookup extends okhttp3.internal.tls.TrustRootIndex {
    X509Certificate findIssuer(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findIssuer(cert);
    }
}
