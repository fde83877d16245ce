/*
 * Top-level topics response: a count, the _links block and an _embedded block whose TopicsEmbedded
 * list holds the Topic objects. The count is an Integer and stays null when missing.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class Topics {

    @Expose
    @SerializedName("_embedded")
    private TopicsEmbedded embedded;
    @Expose
    @SerializedName("_links")
    private Links links;
    @Expose
    @SerializedName("count")
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public TopicsEmbedded getEmbedded() {
        return embedded;
    }

    public Links getLinks() {
        return links;
    }

}
