/*
 * A track from a recently played list, built through its constructor with ids and a start time on
 * top of AbstractTrack's lists.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

public class RecentTrack extends AbstractTrack {

    private String recentlyPlayedId;
    private String recordingId;
    private String startTime;

    /**
     * Argument order is recentlyPlayedId, recordingId, three lists, then startTime. Swapping the
     * two leading strings compiles silently, since both are String.
     */
    public RecentTrack(String recentlyPlayedId, String recordingId, List<Artist> artists, List<Recording> recordings, List<Release> releases, String startTime) {
        super(artists, recordings, releases);
        this.recordingId = recordingId;
        this.recentlyPlayedId = recentlyPlayedId;
        this.startTime = startTime;
    }

    public String getRecentlyPlayedId() {
        return this.recentlyPlayedId;
    }

    public String getRecordingId() {
        return this.recordingId;
    }

    public String getStartTime() {
        return this.startTime;
    }

}
