/*
 * Gson target for a count, a "_links" object and an "_embedded" object. Each key of "_embedded"
 * maps to a list of ApplicationItemContent, so the nesting runs ApplicationItem, then
 * ApplicationItemContent, then TopicsItem.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class ApplicationItem {
    @SerializedName("count")
    @Expose
    private int count;
    /**
     * Keys come straight from the JSON, so a missing "_embedded" leaves this map null rather than
     * empty.
     */
    @SerializedName("_embedded")
    @Expose
    private Map<String, List<ApplicationItemContent>> embedded;
    @SerializedName("_links")
    @Expose
    private Links links;

    public int getCount() {
        return this.count;
    }

    public Map<String, List<ApplicationItemContent>> getEmbedded() {
        return this.embedded;
    }

    public Links getLinks() {
        return this.links;
    }
}
