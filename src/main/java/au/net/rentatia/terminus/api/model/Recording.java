/*
 * A recording read by Gson: title, duration, artists, releases and external links. Its id is
 * inherited from RecordingId.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Recording extends RecordingId {

    @Expose
    @SerializedName("artists")
    private List<Artist> artists;

    /**
     * Primitive int, so a missing "duration" key leaves it at 0 rather than null. That 0 cannot be
     * told apart from a real zero.
     */
    @Expose
    @SerializedName("duration")
    private int duration;

    @Expose
    @SerializedName("externalLinks")
    private List<Link> externalLinks;

    @Expose
    @SerializedName("releases")
    private List<Release> releases;

    @Expose
    @SerializedName("title")
    private String title;

    public List<Artist> getArtists() {
        return this.artists;
    }

    public int getDuration() {
        return this.duration;
    }

    public List<Link> getExternalLinks() {
        return this.externalLinks;
    }

    public List<Release> getReleases() {
        return this.releases;
    }

    public String getTitle() {
        return this.title;
    }

}
