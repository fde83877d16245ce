package au.net.rentatia.terminus.api.model.deserialisers;

import au.net.rentatia.terminus.api.model.Artist;
import au.net.rentatia.terminus.api.model.LiveTrack;
import au.net.rentatia.terminus.api.model.Recording;
import au.net.rentatia.terminus.api.model.Release;
import au.net.rentatia.terminus.api.model.Track;

import java.util.List;

import unnamed.K01;
import unnamed.UF0;
import unnamed.o11;

/**
 * Builds a LiveTrack from the three embedded lists plus the Track parsed from the "live" member.
 */
public class LiveTrackDeserializer extends AbstractTrackDeserializer<LiveTrack> {
    @Override
    public LiveTrack buildTrack(K01 json, List<Artist> artistList,
                                List<Recording> recording,
                                List<Release> release) {
        UF0 gson = new UF0();
        o11 jsonObject = json.j();
        // This only runs after the base class's json.E() check has passed.
        Track track = gson.h(jsonObject.Y("live"), Track.class);
        return new LiveTrack(artistList, recording, release, track);
    }

}
