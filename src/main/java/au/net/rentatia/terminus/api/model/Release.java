/*
 * A release read by Gson: id, title, format, release year, artists, external links and artwork
 * media.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Release {

    @Expose
    @SerializedName("artists")
    private List<Artist> artists;

    @Expose
    @SerializedName("externalLinks")
    private List<Link> externalLinks;

    @Expose
    @SerializedName("format")
    private String format;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Typed as ArtworkMedia rather than the Media class used by most other models here.
     */
    @Expose
    @SerializedName("media")
    private ArtworkMedia media;

    /**
     * Kept as a String, so no numeric parsing or range check happens here.
     */
    @Expose
    @SerializedName("releaseYear")
    private String releaseYear;

    @Expose
    @SerializedName("title")
    private String title;

    public List<Artist> getArtists() {
        return this.artists;
    }

    public List<Link> getExternalLinks() {
        return this.externalLinks;
    }

    public String getFormat() {
        return this.format;
    }

    public String getId() {
        return this.id;
    }

    public ArtworkMedia getMedia() {
        return this.media;
    }

    public String getReleaseYear() {
        return this.releaseYear;
    }

    public String getTitle() {
        return this.title;
    }

}
