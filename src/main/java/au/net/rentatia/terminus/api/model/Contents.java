/*
 * Top-level page of content results with a count, "_links" and an "_embedded" ContentsEmbedded
 * whose "content" list holds the Content items. The count is a boxed Integer, so it is null when
 * absent.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class Contents {
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("_embedded")
    @Expose
    private ContentsEmbedded embedded;
    @SerializedName("_links")
    @Expose
    private Links links;

    public Integer getCount() {
        return count;
    }

    public ContentsEmbedded getEmbedded() {
        return embedded;
    }

    public Links getLinks() {
        return links;
    }
}
