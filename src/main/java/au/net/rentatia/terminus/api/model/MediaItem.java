package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Two separate views of one item: livestream and renditions.
 */
public class MediaItem {

    @Bm0
    @MB2("livestream")
    private StreamInfo livestream;

    @Bm0
    @MB2("renditions")
    private Renditions renditions;

    public StreamInfo getLivestream() {
        return this.livestream;
    }

    public Renditions getRenditions() {
        return this.renditions;
    }
}
