// One stand-in server of the stub server: the port and context path it answers on.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;

public interface Part {

    int port();

    String contextPath();

    void handle(HttpExchange exchange) throws IOException;
}
