package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Unlike most model classes here, it is built through a constructor from an embedded part and
 * links.
 */
public class Region {

    @Bm0
    @MB2("_embedded")
    private RegionEmbedded embedded;

    @Bm0
    @MB2("_links")
    private Links links;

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
