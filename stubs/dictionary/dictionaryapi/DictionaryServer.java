// Stand-in for the public dictionary service https://api.dictionaryapi.dev, which cannot be reached
// here: GET /api/v2/entries/en/<word> answers with that service's JSON, read from words/<word>.json
// beside this file, or with its "No Definitions Found" object and status 404. It serves HTTPS on
// 127.0.0.1:443 with the key in the keystore named by javax.net.ssl.trustStore (the same file the
// app's JVM trusts); -Djdk.net.hosts.file=stubs/dictionary/hosts sends the service's host name here.
package dictionaryapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Locale;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class DictionaryServer {
    private static final String PREFIX = "/api/v2/entries/en/";
    private static final String NOT_FOUND = "{\"title\":\"No Definitions Found\",\"message\":\"Sorry pal, we"
            + " couldn't find definitions for the word you were looking for.\",\"resolution\":\"You can try"
            + " the search again at later time or head to the web instead.\"}";
    private static boolean started;

    /**
     * Starts serving once per JVM and returns at once; a later call, or a port already bound by
     * another JVM's replacement, leaves things as they are.
     */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm(), "SunJSSE");
        kmf.init(keys, password);
        // the JDK's own TLS, whatever provider the JVM puts first
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (BindException e) {
            started = true;
            return;
        }
        // SunJSSE sets its key-exchange groups up with the first engine, which fails once Conscrypt
        // is the first provider (Robolectric puts it there): start before, or with it off
        ssl.createSSLEngine();
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext(PREFIX, DictionaryServer::answer);
        server.start();
        started = true;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String word = exchange.getRequestURI().getPath().substring(PREFIX.length()).toLowerCase(Locale.ROOT);
        // Only words with a JSON file under words/ get an entry here, and every other word gets
        // the 404 object; the public service answers from its own data.
        try (InputStream entry = word.matches("[a-z]+")
                ? DictionaryServer.class.getResourceAsStream("words/" + word + ".json") : null;
             OutputStream out = exchange.getResponseBody()) {
            byte[] body = entry == null ? NOT_FOUND.getBytes(StandardCharsets.UTF_8) : entry.readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(entry == null ? 404 : 200, body.length);
            out.write(body);
        }
    }
}
