/*
 * One entry of the items list in TopicsContentEmbedded, with a docType, id, source and links. It
 * is the only model here with setters, so instances can be built or changed in code as well as
 * filled by Gson. The setters do no validation and accept null.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class TopicsItem {

    @Expose
    @SerializedName("docType")
    private String docType;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("_links")
    private Links links;

    public String getDocType() {
        return docType;
    }

    public String getId() {
        return id;
    }

    public Links getLinks() {
        return links;
    }

    public String getSource() {
        return source;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinks(Links links) {
        this.links = links;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
