/*
 * One search hit: its id, docType, source and contentSource strings, plus a Links block for
 * reaching the full item.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchLink {

    @Expose
    @SerializedName("contentSource")
    private String contentSource;

    @Expose
    @SerializedName("docType")
    private String docType;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Read from "_links"; prefixed links inside it are looked up with Links.getTerminusLink using
     * the stripped key.
     */
    @Expose
    @SerializedName("_links")
    private Links links;

    @Expose
    @SerializedName("source")
    private String source;

    public String getContentSource() {
        return this.contentSource;
    }

    public String getDocType() {
        return this.docType;
    }

    public String getId() {
        return this.id;
    }

    public Links getLinks() {
        return this.links;
    }

    public String getSource() {
        return this.source;
    }

}
