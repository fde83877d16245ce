/*
 * Gson model of one content document: id, docType, lang, title, text, a publish date and a
 * "_links" object. Its "_embedded" part is a ContentEmbedded that carries the media and thumbnail
 * lists. Instances come from the "content" list of ContentsEmbedded.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class Content {
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("datePublished")
    @Expose
    private String datePublished;
    @SerializedName("docType")
    @Expose
    private String docType;
    @SerializedName("_embedded")
    @Expose
    private ContentEmbedded embedded;
    /**
     * Primitive int, so a missing or null id reads as 0. EmbeddedItem's boxed Integer id would
     * read null in the same case.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("_links")
    @Expose
    private Links links;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("title")
    @Expose
    private String title;

    public String getDatePublished() {
        return this.datePublished;
    }

    public String getDocType() {
        return this.docType;
    }

    public ContentEmbedded getEmbedded() {
        return this.embedded;
    }

    public int getId() {
        return this.id;
    }

    public String getLang() {
        return this.lang;
    }

    public Links getLinks() {
        return this.links;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }
}
