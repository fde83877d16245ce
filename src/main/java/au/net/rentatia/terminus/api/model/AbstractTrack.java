/*
 * Package-private abstract base that holds lists of artists, recordings and releases for its
 * subclasses. The constructor stores each list reference as passed, without copying, and each
 * getter returns that same reference.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

abstract class AbstractTrack {
    private List<Artist> artists;
    private List<Recording> recordings;
    private List<Release> releases;

    public AbstractTrack(List<Artist> artists, List<Recording> recordings, List<Release> releases) {
        this.artists = artists;
        this.recordings = recordings;
        this.releases = releases;
    }

    public List<Artist> getArtists() {
        return this.artists;
    }

    public List<Recording> getRecordings() {
        return this.recordings;
    }

    public List<Release> getReleases() {
        return this.releases;
    }
}
