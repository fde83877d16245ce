package au.net.rentatia.terminus.api.model.deserialisers;

import au.net.rentatia.terminus.api.model.Links;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import unnamed.I01;
import unnamed.J01;
import unnamed.K01;
import unnamed.UF0;
import unnamed.o11;

public class LinksDeserialiser implements J01<Links> {
    public LinksDeserialiser() {
    }

    @Override
    public Links deserialize(K01 json, Type typeOfT, I01 context) throws JsonParseException {
        UF0 gson = new UF0();
        Links links = gson.h(json, Links.class);
        if (json.E()) {
            o11 jsonObject = json.j();
            for (String key : jsonObject.o0()) {
                // The prefix match ignores case, but the key is stored as written:
                // "Terminus:Artist" keeps its capital T. Each matching entry must be an o11
                // holding "href".
                if (key.toLowerCase().startsWith("terminus:")) {
                    links.addTerminusLink(key, ((o11) jsonObject.W(key)).W("href").t());
                }
            }
        }
        return links;
    }
}
