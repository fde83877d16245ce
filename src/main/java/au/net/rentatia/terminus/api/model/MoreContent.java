package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Nothing here checks count against the size of the embedded list.
 */
public class MoreContent {
    @Bm0
    @MB2("count")
    private Integer count;

    @Bm0
    @MB2("_embedded")
    private MoreEmbedded embedded;

    @Bm0
    @MB2("_links")
    private Links links;

    public Integer getCount() {
        return this.count;
    }

    public MoreEmbedded getEmbedded() {
        return this.embedded;
    }

    public Links getLinks() {
        return this.links;
    }

}
