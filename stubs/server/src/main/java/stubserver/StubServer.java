// Stand-in for the servers the app can't reach here (Firebase, the Terminus content API, its On
// Demand content API and article pages, the GraphQL server, search, recommendations, the web pages
// of settings, the profile service, the Spotify Web API, the YouTube Data API, the support request
// API, the Snowplow collector, the Hottest 100 functions and voting site): starts every part on its
// loopback port, each answering from the data folder named in args[0].
package stubserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    public static void main(String[] args) throws IOException {
        start(Path.of(args.length > 0 ? args[0] : "stubs/data"));
    }

    /**
     * Starts the parts on [ports] (all when none are named), answering from [data]; the app's
     * tests start the ones they need the same way.
     */
    public static List<HttpServer> start(Path data, Integer... ports) throws IOException {
        List<Part> parts = List.of(
                new FirebasePart(data),
                new TerminusPart(data),
                new OnDemandPart(data),
                new OnDemandPart.ArticlePages(data),
                new GraphQLPart(data),
                new SearchPart(data),
                new RecommendationsPart(data),
                new PagesPart(data),
                new ProfilePart(data),
                new SpotifyPart(data),
                new YouTubePart(data),
                new SupportPart(data),
                new SnowplowPart(data),
                new Hottest100Part(data));

        Map<Integer, HttpServer> servers = new LinkedHashMap<>();
        for (Part part : parts) {
            if (ports.length > 0 && !List.of(ports).contains(part.port())) {
                continue;
            }
            HttpServer server = servers.get(part.port());
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), part.port()), 0);
                // One thread per request, so a long audio stream doesn't hold up the others.
                server.setExecutor(Executors.newCachedThreadPool());
                servers.put(part.port(), server);
            }
            server.createContext(part.contextPath(), exchange -> {
                try {
                    part.handle(exchange);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (exchange.getResponseCode() == -1) {
                        Http.sendError(exchange, 500, String.valueOf(e));
                    }
                } finally {
                    exchange.close();
                }
            });
            System.out.println(part.getClass().getSimpleName() + " on http://127.0.0.1:" + part.port() + part.contextPath());
        }
        servers.values().forEach(HttpServer::start);
        return List.copyOf(servers.values());
    }
}
