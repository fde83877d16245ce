/*
 * Response holding a count, links and an _embedded block of TopicsItem references; it has the same
 * shape as Topics and differs only in the embedded type.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class TopicsContent {

    @Expose
    @SerializedName("_embedded")
    private TopicsContentEmbedded embedded;
    @Expose
    @SerializedName("_links")
    private Links links;
    @Expose
    @SerializedName("count")
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public TopicsContentEmbedded getEmbedded() {
        return embedded;
    }

    public Links getLinks() {
        return links;
    }

}
