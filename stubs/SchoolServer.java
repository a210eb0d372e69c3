// Stand-in for the school server's api.php (http://school.example/api.php?s=...), which can't be had here.
// It answers each POST from the data file stubs/school-data.properties: the key is the query's s, a dot and
// the posted form value; {"code":"200","response":<the key's value>} when the file has it, code "404" otherwise.
// Run from the project folder: java stubs/SchoolServer.java [port, 8089 by default]; the app reaches it with
// -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

public class SchoolServer {
    public static Properties load() throws IOException {
        Properties data = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/school-data.properties"))) {
            data.load(in);
        }
        return data;
    }

    public static HttpServer start(int port, Properties data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String form = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).readLine();
            String key = query.substring(query.indexOf("s=") + 2) + "."
                    + URLDecoder.decode(form.substring(form.indexOf('=') + 1), "UTF-8");
            String value = data.getProperty(key);
            String json = value == null ? "{\"code\":\"404\",\"response\":null}" : "{\"code\":\"200\",\"response\":" + value + "}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, load());
    }
}
