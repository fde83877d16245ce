package au.net.rentatia.terminus.api.model;

import java.util.List;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * One release. Its artist list is separate from the one on Recording.
 */
public class Release {

    @Bm0
    @MB2("artists")
    private List<Artist> artists;

    @Bm0
    @MB2("externalLinks")
    private List<Link> externalLinks;

    @Bm0
    @MB2("format")
    private String format;

    @Bm0
    @MB2("id")
    private String id;

    /**
     * Artwork uses ArtworkMedia, not the Media type used elsewhere.
     */
    @Bm0
    @MB2("media")
    private ArtworkMedia media;

    /**
     * releaseYear is a String, so parse it before any numeric comparison.
     */
    @Bm0
    @MB2("releaseYear")
    private String releaseYear;

    @Bm0
    @MB2("title")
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
