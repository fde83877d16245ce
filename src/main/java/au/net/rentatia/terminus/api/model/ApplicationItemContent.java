/*
 * The middle level of the nesting under ApplicationItem, with the same count, "_links" and
 * "_embedded" shape. Here each "_embedded" key maps to a list of TopicsItem; a missing count reads
 * as 0 because the field is a primitive int.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class ApplicationItemContent {
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("_embedded")
    @Expose
    private Map<String, List<TopicsItem>> embedded;
    @SerializedName("_links")
    @Expose
    private Links links;

    public int getCount() {
        return this.count;
    }

    public Map<String, List<TopicsItem>> getEmbedded() {
        return this.embedded;
    }

    public Links getLinks() {
        return this.links;
    }
}
