package au.net.rentatia.terminus.api.model;

import unnamed.Expose;
import unnamed.SerializedName;

/**
 * A bare reference by docType and id; both stay null if absent.
 */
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
