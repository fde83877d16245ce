/*
 * Turns a track JSON object into a typed result. The optional "_embedded" object's "artists",
 * "recordings" and "releases" arrays are parsed into lists, then the original element and those
 * lists go to the subclass's buildTrack. Missing arrays become empty lists, so buildTrack never
 * receives a null list.
 */
package au.net.rentatia.terminus.api.model.deserialisers;

import au.net.rentatia.terminus.api.model.Artist;
import au.net.rentatia.terminus.api.model.Recording;
import au.net.rentatia.terminus.api.model.Release;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

abstract class AbstractTrackDeserializer<T> implements JsonDeserializer<T> {
    public AbstractTrackDeserializer() {
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // When json.isJsonObject() is false nothing is read and the result is null.
        if (json.isJsonObject()) {
            // A plain Gson parses the embedded arrays rather than context, so adapters registered
            // on the calling Gson do not apply to them.
            Gson gson = new Gson();
            JsonObject embedded = json.getAsJsonObject().getAsJsonObject("_embedded");
            // Replacing a missing "_embedded" with an empty object lets each getAsJsonArray below
            // return null rather than fail, and Gson turns a null element into a null array.
            if (embedded == null) {
                embedded = new JsonObject();
            }
            Artist[] artists = gson.fromJson(embedded.getAsJsonArray("artists"), Artist[].class);
            Recording[] recording = gson.fromJson(embedded.getAsJsonArray("recordings"), Recording[].class);
            Release[] releases = gson.fromJson(embedded.getAsJsonArray("releases"), Release[].class);
            return buildTrack(json,
                    artists == null ? new ArrayList<Artist>() : Arrays.asList(artists),
                    recording == null ? new ArrayList<Recording>() : Arrays.asList(recording),
                    releases == null ? new ArrayList<Release>() : Arrays.asList(releases)
            );
        }
        return null;
    }

    public abstract T buildTrack(JsonElement json, List<Artist> artistList, List<Recording> recording, List<Release> release);
}
