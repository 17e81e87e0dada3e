// Stand-in for BouncyCastle JSSE's BCSSLParameters (BouncyCastle is not served here): the ALPN
// protocol names a BCSSLSocket offers.
package org.bouncycastle.jsse;

public class BCSSLParameters {
    private String[] applicationProtocols = new String[0];

    public String[] getApplicationProtocols() {
        return applicationProtocols.clone();
    }

    public void setApplicationProtocols(String[] applicationProtocols) {
        this.applicationProtocols = applicationProtocols.clone();
    }
}
