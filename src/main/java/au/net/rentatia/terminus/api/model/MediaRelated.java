/*
 * Gson target for a related media document. It carries its id, docType, language, title and
 * alternate titles, source and attribution text, canonical URL, featured media and a Links block.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaRelated {
    @Expose
    @SerializedName("attribution")
    private String attribution;
    @Expose
    @SerializedName("canonicalURL")
    private String canonicalUrl;
    @Expose
    @SerializedName("contentSource")
    private String contentSource;
    @Expose
    @SerializedName("docType")
    private String docType;
    /**
     * Stays null rather than empty when the document has no "featuredMedia" key.
     */
    @Expose
    @SerializedName("featuredMedia")
    private List<TeasableEmbeddedMedia> featuredMedia;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("lang")
    private String lang;
    /**
     * Read from "_links"; getLinks returns null when the key is absent.
     */
    @Expose
    @SerializedName("_links")
    private Links links;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("titleAlt")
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
