/*
 * Wraps the TLS socket factory from an SSLContext and sends every created socket through
 * restrictProtocols. That step limits the enabled protocols to whichever of TLSv1.2 and TLSv1.3
 * the socket supports, so sockets from every createSocket overload end up with the same protocol
 * rule. Cipher suite queries go straight to the delegate, unchanged.
 */
package app.socket;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
  private SSLSocketFactory delegate;

  TlsSocketFactory() throws NoSuchAlgorithmException, KeyManagementException {
    final SSLContext sslContext = SSLContext.getInstance("TLS");
    // Passing null for all three arguments makes the context use the platform's default key
    // managers, trust managers and random source.
    sslContext.init(null, null, null);
    delegate = sslContext.getSocketFactory();
  }

  static Socket restrictProtocols(Socket socket) {
    // Null sockets and non-SSL sockets are returned untouched.
    if (socket != null) {
      if (socket instanceof SSLSocket) {
        final SSLSocket sslSocket = (SSLSocket)socket;
        // Only supported protocols are enabled. For example, a socket supporting TLSv1, TLSv1.2
        // and TLSv1.3 ends up with TLSv1.2 and TLSv1.3, and one supporting only TLSv1.2 ends up
        // with just that.
        final List<String> protocols = Arrays.asList(sslSocket.getSupportedProtocols());
        final ArrayList<String> enabledProtocols = new ArrayList<>();
        if (protocols.contains("TLSv1.2")) {
          enabledProtocols.add("TLSv1.2");
        }
        if (protocols.contains("TLSv1.3")) {
          enabledProtocols.add("TLSv1.3");
        }
        // If neither version is supported, the list is empty and the socket's existing enabled
        // protocols are left unchanged.
        if (enabledProtocols.size() > 0) {
          final String[] enabledProtocolsArr = new String[enabledProtocols.size()];
          sslSocket.setEnabledProtocols(enabledProtocols.toArray(enabledProtocolsArr));
        }
      }
    }
    return socket;
  }

  @Override
  public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
    // This overload layers TLS over an existing socket, and the result goes through the same
    // protocol restriction.
    return restrictProtocols(delegate.createSocket(socket, host, port, autoClose));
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
  public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
    return restrictProtocols(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
    return restrictProtocols(delegate.createSocket(host, port, localHost, localPort));
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    return restrictProtocols(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
    return restrictProtocols(delegate.createSocket(address, port, localAddress, localPort));
  }
}
