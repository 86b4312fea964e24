/*
 * Wraps the platform's default SSLSocketFactory so that every socket it creates has SSLv3 and
 * SSLv2 removed from its enabled protocols. Each createSocket overload delegates to the wrapped
 * factory and passes the result through configureSocket. Cipher suite queries go straight to the
 * delegate. create returns null when no default SSL factory is available, and HttpConnection then
 * leaves the connection's own factory in place.
 */
package io.repro.android.util;

import io.repro.android.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Replaces the socket's enabled protocols with the given, already filtered list and logs the
     * before and after lists.
     */
    private void applyProtocols(SSLSocket socket, List<String> enabled) {
        String[] enable = socket.getEnabledProtocols();
        // Example: enabled [SSLv3, TLSv1, TLSv1.2] filtered to [TLSv1, TLSv1.2] logs "[SSLv3,
        // TLSv1, TLSv1.2] -> [TLSv1, TLSv1.2]".
        String[] protocols = new String[enabled.size()];
        enabled.toArray(protocols);
        socket.setEnabledProtocols(protocols);
        Logger.debug("Enabled protocols: [" + join(enable) + "] -> [" + join(protocols) + "]");
    }

    /**
     * The platform factory that creates every socket; this class only adjusts the sockets it
     * returns.
     */
    private final SSLSocketFactory delegate;

    private TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    public static TlsSocketFactory create() {
        SSLSocketFactory sslFactory = getDefaultFactory();
        if (sslFactory != null) {
            return new TlsSocketFactory(sslFactory);
        } else {
            return null;
        }
    }

    private String join(final String[] strArray) {
        final StringBuilder out = new StringBuilder();
        for (final String str : strArray) {
            // Example: {"TLSv1", "TLSv1.2"} joins to "TLSv1, TLSv1.2".
            final String separator = out.length() == 0 ? "" : ", ";
            out.append(separator).append(str);
        }
        return out.toString();
    }

    // Drops SSLv2/SSLv3; if nothing is left, falls back to the supported protocols.
    private Socket configureSocket(Socket cs) {
        if (cs == null) {
            return cs;
        }
        // Sockets that are not SSLSocket are returned unchanged.
        if (!(cs instanceof SSLSocket)) {
            return cs;
        }
        SSLSocket socket = ((SSLSocket) cs);

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
        // remove would throw UnsupportedOperationException.
        List<String> protocolsBySocket = new ArrayList<>(Arrays.asList(socket.getEnabledProtocols()));
        removeInsecureProtocols(protocolsBySocket);

        if (protocolsBySocket.size() == 0) {
            Logger.warn("Try to connect by using supported protocols");
            protocolsBySocket = new ArrayList<>(Arrays.asList(socket.getSupportedProtocols()));
            // The fallback list is filtered too, so SSLv2 and SSLv3 cannot come back through it.
            removeInsecureProtocols(protocolsBySocket);
        }

        applyProtocols(socket, protocolsBySocket);

        return cs;
    }

    private void removeInsecureProtocols(List<String> enabled) {
        // Matches exact protocol names only; names not in the list are ignored.
        enabled.remove("SSLv3");
        enabled.remove("SSLv2");
    }

    private static SSLSocketFactory getDefaultFactory() {
        SocketFactory socketFactory = SSLSocketFactory.getDefault();
        // Returns null when no usable SSL factory is found, and create passes that null on.
        if (socketFactory == null) {
            return null;
        }
        if (!(socketFactory instanceof SSLSocketFactory)) {
            return null;
        }
        return (SSLSocketFactory) socketFactory;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return configureSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost,
                               int localPort) throws IOException {
        return configureSocket(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return configureSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress,
                               int localPort) throws IOException {
        return configureSocket(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over an existing socket s; the resulting socket is filtered
        // like the others.
        return configureSocket(delegate.createSocket(s, host, port, autoClose));
    }
}
