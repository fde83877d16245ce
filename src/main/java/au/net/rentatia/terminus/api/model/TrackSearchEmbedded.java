/*
 * Holds the four result lists of a TrackSearch, each read from its own key. An absent key leaves
 * its list null, while an empty JSON array gives an empty list, so callers need to handle both.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class TrackSearchEmbedded {
    @Expose
    @SerializedName("artists")
    private List<Artist> artists;
    @Expose
    @SerializedName("plays")
    private List<Play> plays;
    @Expose
    @SerializedName("recordings")
    private List<Recording> recordings;
    @Expose
    @SerializedName("releases")
    private List<Release> releases;

    public List<Artist> getArtists() {
        return artists;
    }

    public List<Play> getPlays() {
        return plays;
    }

    public List<Recording> getRecordings() {
        return recordings;
    }

    public List<Release> getReleases() {
        return releases;
    }
}
