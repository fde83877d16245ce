package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Describes a request through its method, uri, payload and links. The payload is kept as one raw
 * string.
 */
public class Request {

    @Bm0
    @MB2("_links")
    private Links links;

    @Bm0
    @MB2("method")
    private String method;

    @Bm0
    @MB2("payload")
    private String payload;

    @Bm0
    @MB2("uri")
    private String uri;

    public Links getLinks() {
        return this.links;
    }

    public String getMethod() {
        return this.method;
    }

    public String getPayload() {
        return this.payload;
    }

    public String getUri() {
        return this.uri;
    }
}
