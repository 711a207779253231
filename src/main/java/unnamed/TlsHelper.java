package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Sets which TLS versions the app's sockets speak.
 */
public class TlsHelper {

    /**
     * Restricts the socket to TLS 1.2, keeping it off older protocol versions.
     */
    public static void enableTls(SSLSocket socket) {
        socket.setEnabledProtocols(new String[]{"TLSv1.2"});
    }
}
