/*
 * Top-level response of a content stream: the _embedded block holds the TeasableContent list,
 * alongside _links and a count that stays null when its key is missing.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class TeasableContents {

    @Expose
    @SerializedName("_embedded")
    private TeasableContentsEmbedded embedded;
    @Expose
    @SerializedName("_links")
    private Links links;
    @Expose
    @SerializedName("count")
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public TeasableContentsEmbedded getEmbedded() {
        return embedded;
    }

    public Links getLinks() {
        return links;
    }

}
