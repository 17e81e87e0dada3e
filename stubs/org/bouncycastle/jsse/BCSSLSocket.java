// Stand-in for BouncyCastle JSSE's BCSSLSocket (BouncyCastle is not served here): an SSL socket whose
// ALPN protocol and parameters can be read and set.
package org.bouncycastle.jsse;

public interface BCSSLSocket {
    String getApplicationProtocol();

    BCSSLParameters getParameters();

    void setParameters(BCSSLParameters parameters);
}
