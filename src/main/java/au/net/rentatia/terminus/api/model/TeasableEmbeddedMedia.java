/*
 * Minimal media reference made of a docType and a string id, used as the element type of the
 * embeddedMedia and featuredMedia lists in TeasableContent.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class TeasableEmbeddedMedia {
    @Expose
    @SerializedName("docType")
    private String docType;
    @Expose
    @SerializedName("id")
    private String id;

    public String getDocType() {
        return docType;
    }

    public String getId() {
        return id;
    }


}
