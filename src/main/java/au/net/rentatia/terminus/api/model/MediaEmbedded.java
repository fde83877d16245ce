/*
 * Gson target for an embedded media document. It carries its id, docType, alt text, caption, a
 * Links block from "_links" and a Media object.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaEmbedded {
    @Expose
    @SerializedName("alt")
    private String alt;

    @Expose
    @SerializedName("caption")
    private String caption;

    @Expose
    @SerializedName("docType")
    private String docType;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * JSON key "_links" with its leading underscore, mapped to a plain Java name. Its prefixed
     * links are reachable through Links.getTerminusLink.
     */
    @Expose
    @SerializedName("_links")
    private Links links;

    @Expose
    @SerializedName("media")
    private Media media;

    public String getAlt() {
        return this.alt;
    }

    public String getCaption() {
        return this.caption;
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

    public Media getMedia() {
        return this.media;
    }

}
