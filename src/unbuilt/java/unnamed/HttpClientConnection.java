package unnamed;

import com.apollographql.apollo3.api.http.HttpResponse;
import java.io.IOException;

import org.apache.http.HttpException;

/**
 * Client-side HTTP connection that sends requests and receives responses.
 */
public interface HttpClientConnection extends HttpConnection {

    void sendRequestHeader(HttpRequest request)
            throws HttpException, IOException;

    /**
     * @param request the request whose entity to send.
     */
    void sendRequestEntity(EntityEnclosingRequest request) throws HttpException, IOException;

    void sendResponseHeader(HttpResponse response) throws HttpException, IOException;

    /**
     * @return the received HTTP response
     */
    HttpResponse receiveResponseHeader() throws HttpException, IOException;

    /**
     * Flushes the output buffer.
     */
    void flush() throws IOException;

    /**
     * Determines whether there is data waiting to be read from the connection.
     */
    boolean isDataAvailable(int timeoutMillis) throws IOException;

}
