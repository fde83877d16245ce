package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * One entry with links, id and region name, all fixed at construction. There are no setters.
 */
public class Regions {
    @Bm0
    @MB2("_links")
    private Links links;

    @Bm0
    @MB2("id")
    private String id;

    @Bm0
    @MB2("region")
    private String region;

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
