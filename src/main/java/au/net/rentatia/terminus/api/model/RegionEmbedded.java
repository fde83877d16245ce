package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Wraps a single Regions object, not a list, despite the plural name.
 */
public class RegionEmbedded {

    @Bm0
    @MB2("regions")
    private Regions regions;

    public RegionEmbedded(Regions regions) {
        this.regions = regions;
    }

    public Regions getRegions() {
        return this.regions;
    }
}
