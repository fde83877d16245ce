package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Embedded media entry carrying its own Links, so terminus links can be read per item.
 */
public class MediaEmbedded {
    @Bm0
    @MB2("alt")
    private String alt;

    @Bm0
    @MB2("caption")
    private String caption;

    @Bm0
    @MB2("docType")
    private String docType;

    @Bm0
    @MB2("id")
    private String id;

    /**
     * No code in this class assigns it, so check for null before calling getTerminusLink.
     */
    @Bm0
    @MB2("_links")
    private Links links;

    @Bm0
    @MB2("media")
    private Media media;

    public String getAlt() {
        return this.alt;
    }

    public String getCaption() {
        return this.caption;
    }

    public String getDocType() {
        return this.docType;
    }

    public String getId() {
        return this.id;
    }

    public Links getLinks() {
        return this.links;
    }

    public Media getMedia() {
        return this.media;
    }

}
