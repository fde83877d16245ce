package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * ImageInfo plus its own Links, so a thumbnail can expose terminus links.
 */
public class MediaThumbnail extends ImageInfo {
    @Bm0
    @MB2("_links")
    private Links links;

    public Links getLinks() {
        return this.links;
    }

}
