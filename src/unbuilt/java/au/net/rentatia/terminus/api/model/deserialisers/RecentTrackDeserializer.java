package au.net.rentatia.terminus.api.model.deserialisers;

import au.net.rentatia.terminus.api.model.Artist;
import au.net.rentatia.terminus.api.model.LiveDates;
import au.net.rentatia.terminus.api.model.RecentTrack;
import au.net.rentatia.terminus.api.model.Recording;
import au.net.rentatia.terminus.api.model.Release;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.K01;
import unnamed.UF0;
import unnamed.o11;

/**
 * The top-level "recording" array is separate from the embedded recordings list and only supplies
 * an id.
 */
public class RecentTrackDeserializer extends AbstractTrackDeserializer<RecentTrack> {
    @Override
    public RecentTrack buildTrack(K01 json, List<Artist> artistList, List<Recording> recording, List<Release> release) {
        UF0 gson = new UF0();
        o11 jsonObject = json.j();
        Recording[] forceRecording = gson.h(jsonObject.X("recording"), Recording[].class);
        LiveDates date = gson.h(jsonObject.Y("dates"), LiveDates.class);
        String id = jsonObject.d0("id").t();
        List<Recording> recordingList = forceRecording == null ? new ArrayList<Recording>() : Arrays.asList(forceRecording);
        // Only the first recording's id is used: with two entries the second is ignored, and with
        // none or no array it is null. A missing "dates" gives a null start.
        return new RecentTrack(id, recordingList.isEmpty() ? null : recordingList.get(0).getId(), artistList, recording, release, (date != null) ? date.getStart() : null);
    }
}
