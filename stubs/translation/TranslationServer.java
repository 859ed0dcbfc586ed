// Stand-in for the translation service: a small HTTP server on this machine that answers
// GET /translate?q=TEXT with TEXT translated word by word from glossary.tsv (English, tab, Urdu),
// keeping unknown words as they are.
package translation;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;

public final class TranslationServer {
    public static final Path GLOSSARY = Paths.get("stubs/translation/glossary.tsv");

    private TranslationServer() {
    }

    public static HttpServer start(int port) throws IOException {
        Map<String, String> glossary = new HashMap<>();
        for (String line : Files.readAllLines(GLOSSARY, StandardCharsets.UTF_8)) {
            String[] pair = line.split("\t");
            glossary.put(pair[0], pair[1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/translate", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            if (query == null || !query.startsWith("q=")) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
            StringJoiner translation = new StringJoiner(" ");
            for (String word : URLDecoder.decode(query.substring(2), StandardCharsets.UTF_8).trim().split("\\s+")) {
                translation.add(glossary.getOrDefault(word.toLowerCase(), word));
            }
            byte[] body = translation.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Runs the service on the port of the app's translate_url until stopped. */
    public static void main(String[] args) throws IOException {
        start(8765);
        System.out.println("Translation service on http://127.0.0.1:8765/translate");
    }
}
