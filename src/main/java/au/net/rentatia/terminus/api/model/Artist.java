/*
 * Gson model of an artist: a string id and type, a Names object, a list of external Link entries,
 * and artwork. Any key missing from the JSON leaves its field null, and each getter returns the
 * parsed field directly.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class Artist {
    @SerializedName("externalLinks")
    @Expose
    private List<Link> externalLinks;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Artwork is reached in three hops: media, then getImage() giving ArtworkImage, then
     * getArtwork() giving Artwork.
     */
    @SerializedName("media")
    @Expose
    private ArtworkMedia media;
    @SerializedName("names")
    @Expose
    private Names names;
    @SerializedName("type")
    @Expose
    private String type;

    public List<Link> getExternalLinks() {
        return this.externalLinks;
    }

    public String getId() {
        return this.id;
    }

    public ArtworkMedia getMedia() {
        return this.media;
    }

    public Names getNames() {
        return this.names;
    }

    public String getType() {
        return this.type;
    }
}
