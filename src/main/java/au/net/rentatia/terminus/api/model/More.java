package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * One entry with text, media and per-platform store links.
 */
public class More {

    @Bm0
    @MB2("description")
    private String description;

    @Bm0
    @MB2("media")
    private Media media;

    /**
     * Storelinks holds separate android and ios strings.
     */
    @Bm0
    @MB2("storelinks")
    private Storelinks storelinks;

    @Bm0
    @MB2("title")
    private String title;

    public String getDescription() {
        return this.description;
    }

    public Media getMedia() {
        return this.media;
    }

    public Storelinks getStorelinks() {
        return this.storelinks;
    }

    public String getTitle() {
        return this.title;
    }
}
