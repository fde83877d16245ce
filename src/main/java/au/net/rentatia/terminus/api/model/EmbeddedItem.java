/*
 * Minimal reference to an embedded document: a docType, an Integer id and a "_links" object.
 * Because the id is boxed, it stays null when the key is absent.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class EmbeddedItem {
    @SerializedName("docType")
    @Expose
    private String docType;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("_links")
    @Expose
    private Links links;

    public String getDocType() {
        return this.docType;
    }

    public Integer getId() {
        return this.id;
    }

    public Links getLinks() {
        return this.links;
    }
}
