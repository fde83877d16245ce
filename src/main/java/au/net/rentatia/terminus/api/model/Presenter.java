package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Presenter media plus names. Read the full name via getNames().getFull().
 */
public class Presenter {

    @Bm0
    @MB2("media")
    private Media media;

    @Bm0
    @MB2("names")
    private Names names;

    public Media getMedia() {
        return this.media;
    }

    public Names getNames() {
        return this.names;
    }
}
