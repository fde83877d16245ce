/*
 * Wraps the single Regions object found under "regions".
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegionEmbedded {

    @Expose
    @SerializedName("regions")
    private Regions regions;

    public RegionEmbedded(Regions regions) {
        this.regions = regions;
    }

    public Regions getRegions() {
        return this.regions;
    }
}
