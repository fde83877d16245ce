/*
 * Track data built through its constructor rather than by Gson. It adds a single live Track to the
 * lists kept by AbstractTrack.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

public class LiveTrack extends AbstractTrack {

    private Track live;

    public LiveTrack(List<Artist> artists, List<Recording> recordings, List<Release> releases, Track live) {
        super(artists, recordings, releases);
        this.live = live;
    }

    public Track getLive() {
        return this.live;
    }
}
