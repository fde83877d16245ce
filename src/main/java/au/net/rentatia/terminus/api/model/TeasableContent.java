/*
 * Holds one content item parsed from JSON by Gson, used both for a single article and for each
 * entry of a content stream (TeasableContents wraps a list of these through
 * TeasableContentsEmbedded). Each field is bound to its JSON key by @SerializedName and marked
 * with @Expose, so it is still read when Gson is built to skip unannotated fields. There are no
 * setters or constructors, so values can only be set by reflection, as Gson does, and the object
 * is read-only afterwards. A key absent from the JSON leaves its field null, except importance,
 * which is a primitive.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
/**
 * The model to hold a single article as well as objects in the main stream.
 */
public class TeasableContent {

    /**
     * The URI and URL forms are kept as separate strings; nothing here derives one from the other.
     */
    @Expose
    @SerializedName("canonicalURI")
    private String canonicalURI;
    @Expose
    @SerializedName("canonicalURL")
    private String canonicalURL;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("docType")
    private String docType;
    @Expose
    @SerializedName("lang")
    private String lang;
    @Expose
    @SerializedName("channel")
    private Channel channel;
    @Expose
    @SerializedName("target")
    private Target target;
    @Expose
    @SerializedName("dates")
    private Dates dates;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("titleAlt")
    private TitleAlt titleAlt;
    @Expose
    @SerializedName("synopsis")
    private String synopsis;
    @Expose
    @SerializedName("synopsisAlt")
    private SynopsisAlt synopsisAlt;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("genre")
    private String genre;
    @Expose
    @SerializedName("contentSource")
    private String contentSource;
    @Expose
    @SerializedName("subjects")
    private List<Subject> subjects;
    @Expose
    @SerializedName("media")
    private Media media;
    /**
     * Both lists share the element type TeasableEmbeddedMedia, so each element carries only a
     * docType and an id.
     */
    @Expose
    @SerializedName("embeddedMedia")
    private List<TeasableEmbeddedMedia> embeddedMedia;
    @Expose
    @SerializedName("featuredMedia")
    private List<TeasableEmbeddedMedia> featuredMedia;
    @Expose
    @SerializedName("keywords")
    private List<String> keywords;
    /**
     * This is a primitive int, so a missing importance key reads as 0 and cannot be told apart
     * from an explicit 0; duration and programId are Integer and stay null instead.
     */
    @Expose
    @SerializedName("importance")
    private int importance;
    @Expose
    @SerializedName("duration")
    private Integer duration;
    /**
     * The JSON key is spelled programID while the field and getter use programId; the field can be
     * renamed freely, but the annotation value must keep the key's spelling.
     */
    @Expose
    @SerializedName("programID")
    private Integer programId;
    @Expose
    @SerializedName("live")
    private Live live;
    @Expose
    @SerializedName("contextSettings")
    private ContextSettings contextSettings;
    /**
     * Nested objects delivered with this item under _embedded are parsed into
     * TeasableContentEmbedded.
     */
    @Expose
    @SerializedName("_embedded")
    private TeasableContentEmbedded embedded;

    @Expose
    @SerializedName("_links")
    private Links links;

    public String getCanonicalURI() {
        return canonicalURI;
    }

    public String getLang(){
        return this.lang;
    }

    public String getCanonicalURL() {
        return canonicalURL;
    }

    public Channel getChannel() {
        return channel;
    }

    public String getContentSource() {
        return contentSource;
    }

    public ContextSettings getContextSettings() { return contextSettings; }

    public Dates getDates() {
        return dates;
    }

    public String getDocType() {
        return docType;
    }

    public Integer getDuration() {
        return duration;
    }

    public TeasableContentEmbedded getEmbedded() {
        return embedded;
    }

    public List<TeasableEmbeddedMedia> getEmbeddedMedia() {
        return embeddedMedia;
    }

    public List<TeasableEmbeddedMedia> getFeaturedMedia() {
        return featuredMedia;
    }

    public String getGenre() {
        return genre;
    }

    public String getId() {
        return id;
    }

    public int getImportance() {
        return importance;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public Links getLinks() {
        return links;
    }

    public Live getLive() {
        return live;
    }

    public Media getMedia() {
        return media;
    }

    public Integer getProgramId() {
        return programId;
    }

    public String getSource() {
        return source;
    }

    public List<Subject> getSubjects() {
        return subjects;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public SynopsisAlt getSynopsisAlt() {
        return synopsisAlt;
    }

    public Target getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public TitleAlt getTitleAlt() {
        return titleAlt;
    }

}
