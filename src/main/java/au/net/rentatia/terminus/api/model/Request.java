/*
 * Describes a request as data: HTTP-style method and URI strings, a payload and a Links block.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Request {

    @Expose
    @SerializedName("_links")
    private Links links;

    @Expose
    @SerializedName("method")
    private String method;

    /**
     * Held as one String, so any structured payload stays unparsed text.
     */
    @Expose
    @SerializedName("payload")
    private String payload;

    @Expose
    @SerializedName("uri")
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
