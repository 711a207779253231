package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps another factory and passes every socket it creates through applyTls. Cipher-suite queries
 * go straight to the delegate.
 */
public class Tls12SocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public Tls12SocketFactory() throws GeneralSecurityException {
        // Context requested for TLSv1.2. The null arguments select the default key and trust
        // managers, with randomness from RandomProvider.
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        context.init(null, null, RandomProvider.getSecureRandom());
        delegate = context.getSocketFactory();
    }

    /**
     * The given delegate is used as is. Which protocols end up enabled comes from
     * TlsHelper.enableTls on each socket.
     */
    public Tls12SocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Non-SSL sockets come back untouched. The same object is returned so each delegate call can
     * be wrapped inline.
     */
    public final Socket applyTls(Socket socket) {
        if (socket instanceof SSLSocket) {
            TlsHelper.enableTls((SSLSocket)socket);
        }
        return socket;
    }

    /**
     * method getDefaultCipherSuites
     *
     * @return String[]
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    /**
     * method getSupportedCipherSuites
     *
     * @return String[]
     */
    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * method createSocket
     *
     * @param host String
     * @param port int
     * @return Socket
     * @throws IOException IOException
     * @throws UnknownHostException UnknownHostException
     */
    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return applyTls(delegate.createSocket(host, port));
    }

    /**
     * method createSocket
     *
     * @param host String
     * @param port int
     * @param localHost InetAddress
     * @param localPort int
     * @return Socket
     * @throws IOException IOException
     * @throws UnknownHostException UnknownHostException
     */
    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
        return applyTls(delegate.createSocket(host, port, localHost, localPort));
    }

    /**
     * method createSocket
     *
     * @param host InetAddress
     * @param port int
     * @return Socket
     * @throws IOException IOException
     */
    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return applyTls(delegate.createSocket(host, port));
    }

    /**
     * method createSocket
     *
     * @param address InetAddress
     * @param port int
     * @param localAddress InetAddress
     * @param localPort int
     * @return Socket
     * @throws IOException IOException
     */
    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return applyTls(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * method createSocket
     *
     * @param socket Socket
     * @param host String
     * @param port int
     * @param autoClose boolean
     * @return Socket
     * @throws IOException IOException
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket. With autoClose true, closing the returned
        // socket also closes the underlying one.
        return applyTls(delegate.createSocket(socket, host, port, autoClose));
    }
}
