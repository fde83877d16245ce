package au.net.rentatia.terminus.api.model.deserialisers;

import au.net.rentatia.terminus.api.model.Artist;
import au.net.rentatia.terminus.api.model.Recording;
import au.net.rentatia.terminus.api.model.Release;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.I01;
import unnamed.J01;
import unnamed.K01;
import unnamed.UF0;
import unnamed.o11;

/**
 * Base for track deserialisers. It reads the shared "_embedded" artists, recordings and releases,
 * then leaves building the track to subclasses.
 */
abstract class AbstractTrackDeserializer<T> implements J01<T> {
    public AbstractTrackDeserializer() {
    }

    @Override
    public T deserialize(K01 json, Type typeOfT, I01 context) throws JsonParseException {
        // When json.E() is false nothing is read and the result is null.
        if (json.E()) {
            UF0 gson = new UF0();
            o11 embedded = json.j().Y("_embedded");
            Artist[] artists = gson.h(embedded.X("artists"), Artist[].class);
            Recording[] recording = gson.h(embedded.X("recordings"), Recording[].class);
            Release[] releases = gson.h(embedded.X("releases"), Release[].class);
            // An absent array becomes an empty growable list. A present one becomes a fixed-size
            // Arrays.asList view, so buildTrack must not add to or remove from it.
            return buildTrack(json,
                    artists == null ? new ArrayList<Artist>() : Arrays.asList(artists),
                    recording == null ? new ArrayList<Recording>() : Arrays.asList(recording),
                    releases == null ? new ArrayList<Release>() : Arrays.asList(releases)
            );
        }
        return null;
    }

    public abstract T buildTrack(K01 json, List<Artist> artistList, List<Recording> recording, List<Release> release);
}
