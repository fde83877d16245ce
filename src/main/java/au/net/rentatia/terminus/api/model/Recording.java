package au.net.rentatia.terminus.api.model;

import java.util.List;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Takes its id from RecordingId and adds artists, releases, links and title.
 */
public class Recording extends RecordingId {

    @Bm0
    @MB2("artists")
    private List<Artist> artists;

    /**
     * duration is a primitive int, so an unset value reads as 0, not null.
     */
    @Bm0
    @MB2("duration")
    private int duration;

    @Bm0
    @MB2("externalLinks")
    private List<Link> externalLinks;

    @Bm0
    @MB2("releases")
    private List<Release> releases;

    @Bm0
    @MB2("title")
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
