/*
 * REPLACEMENT for the push server the app calls over HTTPS (devauth.push-service.example,
 * devauth2.push-service.example, ps.push-service.example), which can't be had here. It keeps the
 * device access tokens that devices registered for push, trades such a token for a server token
 * bound to the phone (GET /v1/token on the devauth hosts), and deletes a registration with that
 * server token (DELETE /v1/registration on the ps host; the body holds "ok" when done).
 *
 * start() serves it on 127.0.0.1 at a free port, as an HTTPS proxy (CONNECT) that answers for the
 * push server's names itself, with a self-signed certificate made by the JDK's keytool; it points
 * this JVM's https.proxyHost/https.proxyPort and trust store at it, so the code's host names stay
 * as they are. stop() undoes that.
 */
package com.dallatia.pushserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class PushServer {

    private static final List<String> AUTH_HOSTS = Arrays.asList("devauth.push-service.example", "devauth2.push-service.example");
    private static final String PUSH_HOST = "ps.push-service.example";
    private static final String PASSWORD = "pushserver";

    /** Device access tokens the server pushes for. */
    private static final Set<String> registrations = ConcurrentHashMap.newKeySet();
    /** Server token -> {device access token, phone unique id}. */
    private static final Map<String, String[]> serverTokens = new ConcurrentHashMap<>();

    private static ServerSocket serverSocket;

    public static void register(String deviceToken) {
        registrations.add(deviceToken);
    }

    public static void unregister(String deviceToken) {
        registrations.remove(deviceToken);
    }

    public static boolean isRegistered(String deviceToken) {
        return registrations.contains(deviceToken);
    }

    public static synchronized void start() throws Exception {
        if (serverSocket != null) {
            return;
        }
        File dir = Files.createTempDirectory("pushserver").toFile();
        File store = new File(dir, "server.p12");
        File log = new File(dir, "keytool.log");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "push", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=" + PUSH_HOST,
                "-ext", "SAN=dns:" + AUTH_HOSTS.get(0) + ",dns:" + AUTH_HOSTS.get(1) + ",dns:" + PUSH_HOST,
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).redirectOutput(log).start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed, see " + log);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD.toCharArray());
        final SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        final ServerSocket listening = serverSocket;
        Thread acceptor = new Thread(() -> {
            while (!listening.isClosed()) {
                try {
                    final Socket socket = listening.accept();
                    new Thread(() -> serve(socket, ssl)).start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "PushServer");
        acceptor.setDaemon(true);
        acceptor.start();

        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(serverSocket.getLocalPort()));
    }

    public static synchronized void stop() throws IOException {
        for (String key : new String[]{"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword",
                "javax.net.ssl.trustStoreType", "https.proxyHost", "https.proxyPort"}) {
            System.clearProperty(key);
        }
        if (serverSocket != null) {
            serverSocket.close();
            serverSocket = null;
        }
        registrations.clear();
        serverTokens.clear();
    }

    /** One proxied connection: CONNECT to a push server name, then one HTTPS request. */
    private static void serve(Socket socket, SSLContext ssl) {
        try (Socket plain = socket) {
            plain.setSoTimeout(15000);
            String[] connect = readHead(plain.getInputStream()).split(" ");
            String host = connect.length > 1 ? connect[1].replaceFirst(":\\d+$", "") : "";
            OutputStream plainOut = plain.getOutputStream();
            if (!"CONNECT".equals(connect[0]) || !(AUTH_HOSTS.contains(host) || PUSH_HOST.equals(host))) {
                plainOut.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            plainOut.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            plainOut.flush();
            try (SSLSocket tls = (SSLSocket) ssl.getSocketFactory().createSocket(plain, host, plain.getPort(), false)) {
                tls.setUseClientMode(false);
                BufferedReader in = new BufferedReader(new InputStreamReader(tls.getInputStream(), StandardCharsets.UTF_8));
                String[] requestLine = in.readLine().split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    int colon = line.indexOf(':');
                    headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
                String[] answer = answer(requestLine[0], requestLine[1], headers);
                byte[] body = answer[1].getBytes(StandardCharsets.UTF_8);
                OutputStream out = tls.getOutputStream();
                out.write(("HTTP/1.1 " + answer[0] + "\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(body);
                out.flush();
            }
        } catch (Exception e) {
            // the client went away or sent no request; nothing to answer
        }
    }

    /** {status line, body} for a request to the virtual host its Host header names. */
    private static String[] answer(String method, String path, Map<String, String> headers) {
        String host = String.valueOf(headers.get("host")).replaceFirst(":\\d+$", "");
        String authorization = String.valueOf(headers.get("authorization"));
        String bearer = authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        String uniqueId = headers.get("uniqueid");
        if (AUTH_HOSTS.contains(host) && "GET".equals(method) && "/v1/token".equals(path)) {
            if (!registrations.contains(bearer) || uniqueId == null) {
                return new String[]{"401 Unauthorized", "{\"error\":\"unknown device\"}"};
            }
            String serverToken = UUID.randomUUID().toString();
            serverTokens.put(serverToken, new String[]{bearer, uniqueId});
            return new String[]{"200 OK", "{\"AccessToken\":\"" + serverToken + "\"}"};
        }
        if (PUSH_HOST.equals(host) && "DELETE".equals(method) && "/v1/registration".equals(path)) {
            String[] grant = serverTokens.remove(bearer);
            if (grant == null || !grant[1].equals(uniqueId)) {
                return new String[]{"401 Unauthorized", "{\"result\":\"fail\"}"};
            }
            registrations.remove(grant[0]);
            return new String[]{"200 OK", "{\"result\":\"ok\"}"};
        }
        return new String[]{"404 Not Found", "{\"result\":\"fail\"}"};
    }

    /** The request line of a head read up to its blank line, byte by byte (TLS follows it). */
    private static String readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        for (int b; head.indexOf("\r\n\r\n") < 0 && (b = in.read()) != -1; ) {
            head.append((char) b);
        }
        int end = head.indexOf("\r\n");
        return end < 0 ? head.toString() : head.substring(0, end);
    }
}
