/*
 * Wraps a list of More entries held under "_embedded", with a count and a Links block alongside.
 * Count is boxed and may be null.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreContent {
    @Expose
    @SerializedName("count")
    private Integer count;

    @Expose
    @SerializedName("_embedded")
    private MoreEmbedded embedded;

    @Expose
    @SerializedName("_links")
    private Links links;

    public Integer getCount() {
        return this.count;
    }

    public MoreEmbedded getEmbedded() {
        return this.embedded;
    }

    public Links getLinks() {
        return this.links;
    }

}
