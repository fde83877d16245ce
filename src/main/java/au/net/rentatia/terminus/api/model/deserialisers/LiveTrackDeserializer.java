/*
 * Completes the base track deserializer for live tracks: the "live" object of the incoming JSON is
 * parsed with a plain Gson into a Track, then packed with the embedded artist, recording and
 * release lists into a LiveTrack.
 */
package au.net.rentatia.terminus.api.model.deserialisers;

import au.net.rentatia.terminus.api.model.Artist;
import au.net.rentatia.terminus.api.model.LiveTrack;
import au.net.rentatia.terminus.api.model.Recording;
import au.net.rentatia.terminus.api.model.Release;
import au.net.rentatia.terminus.api.model.Track;

import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class LiveTrackDeserializer extends AbstractTrackDeserializer<LiveTrack> {
    @Override
    public LiveTrack buildTrack(JsonElement json, List<Artist> artistList,
                                List<Recording> recording,
                                List<Release> release) {
        Gson gson = new Gson();
        JsonObject jsonObject = json.getAsJsonObject();
        // This only runs after the base class's json.isJsonObject() check has passed.
        Track track = gson.fromJson(jsonObject.getAsJsonObject("live"), Track.class);
        // With no "live" member the track passed here is null.
        return new LiveTrack(artistList, recording, release, track);
    }

}
