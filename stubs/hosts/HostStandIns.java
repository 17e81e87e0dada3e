// Stand-in for the outside hosts the app calls by fixed URL (route, geocoder and image services), which
// can't be had here: a local HTTP proxy that answers the hosts a run names with handlers of its own.
// start() points this JVM at the proxy through its standard network settings (http.proxyHost/Port,
// https.proxyHost/Port, and a trust store holding the proxy's own certificate authority), so the app's
// URLs stay as written. Plain http requests go to the handler of their Host; an https CONNECT to a
// served host is answered by TLS with a certificate for that host (made with the JDK's keytool and
// signed by the proxy's authority), then handled the same way. Other hosts are refused.
package hosts;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class HostStandIns {
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static HostStandIns instance;

    private final Map<String, HttpHandler> handlers = new ConcurrentHashMap<>();
    private final Map<String, SSLContext> tls = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final ServerSocket proxy;
    private final Path keys;

    private HostStandIns() throws IOException {
        keys = Files.createTempDirectory("host-stand-ins");
        keytool("-genkeypair", "-alias", "ca", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=Local stand-in CA",
            "-ext", "bc:c", "-validity", "30", "-keystore", "ca.p12");
        keytool("-exportcert", "-rfc", "-alias", "ca", "-keystore", "ca.p12", "-file", "ca.pem");
        keytool("-importcert", "-noprompt", "-alias", "ca", "-file", "ca.pem", "-keystore", "trust.p12");

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            HttpHandler handler = handlers.get(host);
            if (handler == null) {
                exchange.sendResponseHeaders(502, -1);
                exchange.close();
            } else {
                handler.handle(exchange);
            }
        });
        http.start();
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "host-stand-ins-proxy");
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts the proxy once per JVM and points the JVM's proxy and trust-store settings at it. */
    public static synchronized HostStandIns start() {
        if (instance == null) {
            try {
                instance = new HostStandIns();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            String port = String.valueOf(instance.proxy.getLocalPort());
            for (String scheme : new String[] {"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", port);
            }
            System.setProperty("javax.net.ssl.trustStore", instance.keys.resolve("trust.p12").toString());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return instance;
    }

    /** Every request to host (any path, over http or https) is answered by handler. */
    public void serve(String host, HttpHandler handler) {
        handlers.put(host, handler);
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket client = proxy.accept();
                Thread t = new Thread(() -> relay(client), "host-stand-ins-relay");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One proxied connection: a CONNECT tunnel answered over TLS, or a plain request passed on. */
    private void relay(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            byte[] head = readHead(in);
            String requestLine = new String(head, StandardCharsets.ISO_8859_1).split("\r\n", 2)[0];
            if (!requestLine.startsWith("CONNECT ")) {
                pipeToServer(head, in, c.getOutputStream());
                return;
            }
            String host = requestLine.split(" ")[1].replaceAll(":\\d+$", "");
            OutputStream out = c.getOutputStream();
            if (!handlers.containsKey(host)) {
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            SSLSocket secure = (SSLSocket) contextFor(host).getSocketFactory().createSocket(c, host, c.getPort(), true);
            secure.setUseClientMode(false);
            try (SSLSocket s = secure) {
                pipeToServer(new byte[0], s.getInputStream(), s.getOutputStream());
            }
        } catch (IOException e) {
            // The client went away; nothing to answer.
        }
    }

    /** Passes bytes both ways between the client and the local HTTP server until either side closes. */
    private void pipeToServer(byte[] head, InputStream fromClient, OutputStream toClient) throws IOException {
        try (Socket server = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort())) {
            OutputStream toServer = server.getOutputStream();
            toServer.write(head);
            toServer.flush();
            Thread up = new Thread(() -> {
                try {
                    fromClient.transferTo(toServer);
                } catch (IOException ignored) {
                    // Either side closed.
                }
            }, "host-stand-ins-up");
            up.setDaemon(true);
            up.start();
            try {
                server.getInputStream().transferTo(toClient);
            } catch (IOException ignored) {
                // Either side closed.
            }
        }
    }

    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            head.write(b);
            byte[] h = head.toByteArray();
            int n = h.length;
            if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') {
                break;
            }
        }
        return head.toByteArray();
    }

    /** A TLS server context with a certificate for host signed by this proxy's authority. */
    private SSLContext contextFor(String host) {
        return tls.computeIfAbsent(host, h -> {
            try {
                String store = h + ".p12";
                keytool("-genkeypair", "-alias", "host", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=" + h,
                    "-validity", "30", "-keystore", store);
                keytool("-certreq", "-alias", "host", "-keystore", store, "-file", h + ".csr");
                keytool("-gencert", "-alias", "ca", "-keystore", "ca.p12", "-infile", h + ".csr", "-outfile",
                    h + ".pem", "-rfc", "-ext", "san=dns:" + h, "-validity", "30");
                keytool("-importcert", "-noprompt", "-alias", "ca", "-file", "ca.pem", "-keystore", store);
                keytool("-importcert", "-alias", "host", "-file", h + ".pem", "-keystore", store);
                KeyStore ks = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(keys.resolve(store).toFile())) {
                    ks.load(in, PASSWORD);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(ks, PASSWORD);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(kmf.getKeyManagers(), null, null);
                return context;
            } catch (Exception e) {
                throw new IllegalStateException("No certificate for " + h, e);
            }
        });
    }

    private void keytool(String... args) throws IOException {
        String[] command = new String[args.length + 5];
        command[0] = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        System.arraycopy(args, 0, command, 1, args.length);
        command[args.length + 1] = "-storepass";
        command[args.length + 2] = new String(PASSWORD);
        command[args.length + 3] = "-storetype";
        command[args.length + 4] = "PKCS12";
        Process p = new ProcessBuilder(command).directory(keys.toFile()).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) {
                throw new IOException("keytool " + args[0] + " failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }
}
