package au.net.rentatia.terminus.api.model;

import java.util.List;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Related-content entry. Its string fields get no format check here.
 */
public class MediaRelated {
    @Bm0
    @MB2("attribution")
    private String attribution;
    @Bm0
    @MB2("canonicalURL")
    private String canonicalUrl;
    @Bm0
    @MB2("contentSource")
    private String contentSource;
    @Bm0
    @MB2("docType")
    private String docType;
    /**
     * Holds TeasableEmbeddedMedia entries rather than a single Media. The getter returns this list
     * itself, so caller changes show here.
     */
    @Bm0
    @MB2("featuredMedia")
    private List<TeasableEmbeddedMedia> featuredMedia;
    @Bm0
    @MB2("id")
    private String id;
    @Bm0
    @MB2("lang")
    private String lang;
    @Bm0
    @MB2("_links")
    private Links links;
    @Bm0
    @MB2("title")
    private String title;
    /**
     * Alternative titles live in a separate TitleAlt object beside the plain title.
     */
    @Bm0
    @MB2("titleAlt")
    private TitleAlt titleAlt;

    public String getAttribution() {
        return this.attribution;
    }

    public String getCanonicalUrl() {
        return this.canonicalUrl;
    }

    public String getContentSource() {
        return this.contentSource;
    }

    public String getDocType() {
        return this.docType;
    }

    public List<TeasableEmbeddedMedia> getFeaturedMedia() {
        return this.featuredMedia;
    }

    public String getId() {
        return this.id;
    }

    public String getLang() {
        return this.lang;
    }

    public Links getLinks() {
        return this.links;
    }

    public String getTitle() {
        return this.title;
    }

    public TitleAlt getTitleAlt() {
        return this.titleAlt;
    }
}
