/*
 * Indexes CA certificates by subject name so that findIssuer can look up a certificate's issuer
 * name and return the first candidate whose public key verifies that certificate's signature. The
 * map is filled once in the constructor and only read afterwards. Linked map and set keep
 * insertion order, so candidates sharing a subject are tried in the order they were passed.
 */
package app.security.cert;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import app.eventloop.c0_2;

public final class IssuerCertificateIndex implements IssuerLookup {
    /**
     * Maps each subject X500Principal to the set of CA certificates that share that subject.
     */
    public final LinkedHashMap certsByIssuer = new LinkedHashMap();

    public IssuerCertificateIndex(X509Certificate... caCerts) {
        c0_2.f(caCerts, "caCerts");
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            c0_2.e(subjectX500Principal, "caCert.subjectX500Principal");
            Set set = (Set) this.certsByIssuer.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet();
                this.certsByIssuer.put(subjectX500Principal, set);
            }
            // A certificate equal to one already in the set is not added again.
            set.add(x509Certificate);
        }
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        // The issuer name is used as the key because the map is keyed by subject, and an issuer's
        // subject must equal this issuer name.
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        Iterable<X509Certificate> iterable = (Set) this.certsByIssuer.get(issuerX500Principal);
        if (iterable != null) {
            for (X509Certificate caCert : iterable) {
                int verified = 0;
                try {
                    // verify throws when the signature does not match this key, and any exception,
                    // of whatever kind, moves on to the next candidate.
                    x509Certificate.verify(caCert.getPublicKey());
                    verified = 1;
                } catch (Exception unused) {
                    // not signed by this candidate
                }

                if (verified != 0) {
                    return caCert;
                }
            }
            // Reached when the name matched but no candidate's key verified the signature.
            return null;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two indexes are equal when their maps hold the same subjects mapped to equal sets.
        return obj == this || ((obj instanceof IssuerCertificateIndex) && c0_2.a(((IssuerCertificateIndex) obj).certsByIssuer, this.certsByIssuer));
    }

    @Override
    public final int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}
