// Stand-in for the web pages the app shows or opens from settings (help, contact, privacy policy,
// terms of use, the audience measurement's opt-out page): remote config and the app's settings
// point at these addresses. Serves the data folder's pages/NAME.html at /pages/NAME.html.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class PagesPart implements Part {

    private final Path pages;

    public PagesPart(Path data) {
        pages = data.resolve("pages");
    }

    @Override
    public int port() {
        return 8085;
    }

    @Override
    public String contextPath() {
        return "/pages/";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/pages/".length());
        Path page = pages.resolve(name).normalize();
        if (!exchange.getRequestMethod().equals("GET") || !page.startsWith(pages) || !Files.isRegularFile(page)) {
            Http.notFound(exchange);
            return;
        }
        byte[] body = Files.readAllBytes(page);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        Http.start(exchange, 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
