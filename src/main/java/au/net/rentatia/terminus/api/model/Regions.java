/*
 * One region: its id, name string and Links block, settable together through the constructor.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Regions {
    @Expose
    @SerializedName("_links")
    private Links links;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("region")
    private String region;

    /**
     * Argument order is links, id, region. The last two are both String, so swapping them
     * compiles.
     */
    public Regions(Links links, String id, String region) {
        this.links = links;
        this.id = id;
        this.region = region;
    }

    public String getId() {
        return this.id;
    }

    public Links getLinks() {
        return this.links;
    }

    public String getRegion() {
        return this.region;
    }
}
