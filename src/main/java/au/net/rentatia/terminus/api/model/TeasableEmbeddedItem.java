/*
 * Reference to an embedded item by docType, id and links, filled by Gson. Unlike
 * TeasableEmbeddedMedia, its id is an Integer, so a non-numeric id makes Gson reject the input.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class TeasableEmbeddedItem {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("docType")
    private String docType;

    @Expose
    @SerializedName("_links")
    private Links links;



    public String getDocType() {
        return docType;
    }

    public Integer getId() {
        return id;
    }

    public Links getLinks() {
        return links;
    }

}
