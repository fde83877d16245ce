/*
 * Completes the base track deserializer for recently played tracks. Besides the embedded lists, it
 * reads the top-level "id", the first element of the top-level "recording" array and the start of
 * the "dates" object. A missing "id" throws, a missing or empty "recording" array gives a null
 * recording id, and a missing "dates" gives a null start.
 */
package au.net.rentatia.terminus.api.model.deserialisers;

import au.net.rentatia.terminus.api.model.Artist;
import au.net.rentatia.terminus.api.model.LiveDates;
import au.net.rentatia.terminus.api.model.RecentTrack;
import au.net.rentatia.terminus.api.model.Recording;
import au.net.rentatia.terminus.api.model.Release;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class RecentTrackDeserializer extends AbstractTrackDeserializer<RecentTrack> {
    @Override
    public RecentTrack buildTrack(JsonElement json, List<Artist> artistList, List<Recording> recording, List<Release> release) {
        Gson gson = new Gson();
        JsonObject jsonObject = json.getAsJsonObject();
        Recording[] forceRecording = gson.fromJson(jsonObject.getAsJsonArray("recording"), Recording[].class);
        LiveDates date = gson.fromJson(jsonObject.getAsJsonObject("dates"), LiveDates.class);
        String id = jsonObject.getAsJsonPrimitive("id").getAsString();
        List<Recording> recordingList = forceRecording == null ? new ArrayList<Recording>() : Arrays.asList(forceRecording);
        // The recording id comes from the top-level array, while the embedded recordings are
        // passed on unchanged.
        return new RecentTrack(id, recordingList.isEmpty() ? null : recordingList.get(0).getId(), artistList, recording, release, (date != null) ? date.getStart() : null);
    }
}
