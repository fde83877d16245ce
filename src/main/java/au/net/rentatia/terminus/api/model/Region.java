/*
 * Pairs the embedded region data with a Links block. The constructor lets code build one without
 * parsing JSON.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Region {

    @Expose
    @SerializedName("_embedded")
    private RegionEmbedded embedded;

    @Expose
    @SerializedName("_links")
    private Links links;

    /**
     * Stores both references as given, with no null checks.
     */
    public Region(RegionEmbedded embedded, Links links) {
        this.embedded = embedded;
        this.links = links;
    }

    public RegionEmbedded getEmbedded() {
        return this.embedded;
    }

    public Links getLinks() {
        return this.links;
    }

}
