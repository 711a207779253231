/*
 * Builds a TLSv1.2 socket factory whose trust checks log each call and then defer to the
 * platform's default X509 trust manager. A host-name verifier that refuses empty names before
 * deferring to the default verifier is also provided.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslSocketFactories {

    public static SSLSocketFactory createTlsSocketFactory() {
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLSv1.2");
            // A null KeyManager array means no client certificate is presented. Trust decisions
            // come only from LoggingTrustManager.
            sslContext.init(null, new TrustManager[]{new LoggingTrustManager()},
                    RandomProvider.getSecureRandom());
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // Any setup failure, such as TLSv1.2 being unavailable, is rethrown as an unchecked
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    public static class LoggingTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, final String s)
                throws CertificateException {
            HCLog.i("HttpsSupport", "checkClientTrusted");
            // A new platform trust manager is built on every check, so each handshake loads the
            // default trust store again.
            platformTrustManager().checkClientTrusted(x509Certificates, s);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, final String s)
                throws CertificateException {
            HCLog.i("HttpsSupport", "checkServerTrusted");
            platformTrustManager().checkServerTrusted(x509Certificates, s);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // No issuers are advertised, which only affects the certificate authority hints sent
            // to clients.
            return new X509Certificate[0];
        }

        // Validation is delegated to the platform's default trust store
        private static X509TrustManager platformTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Initialising with a null KeyStore selects the system's default trusted
                // certificates.
                factory.init((KeyStore) null);
                // The first X509TrustManager the factory returns is used.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            // This is reached when the factory returned no X509TrustManager, and it makes the
            // check fail.
            throw new CertificateException("No X509TrustManager available");
        }
    }

    /**
     * Rejects host names that StringUtils.isEmpty reports as empty, then defers to the default
     * HostnameVerifier.
     */
    public static class NonBlankHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Evaluation short-circuits, so an empty host name returns false without consulting
            // the default verifier.
            return !StringUtils.isEmpty(hostname)
                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
