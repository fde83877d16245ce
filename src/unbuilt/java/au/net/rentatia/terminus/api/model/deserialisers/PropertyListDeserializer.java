package au.net.rentatia.terminus.api.model.deserialisers;

import au.net.rentatia.terminus.api.model.Property;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.I01;
import unnamed.J01;
import unnamed.K01;
import unnamed.o11;
import unnamed.s01;
import unnamed.v11;

public class PropertyListDeserializer implements J01<List<Property>> {
    @Override
    public List<Property> deserialize(K01 json, Type typeOfT, I01 context) throws JsonParseException {
        // The output keeps input order but drops entries whose value stays null, so it can be
        // shorter than the array. An empty array gives an empty list.
        List<Property> list = new ArrayList<>();
        s01 array = json.g();
        for (int i = 0; i < array.size(); i++) {
            o11 object = array.Q(i).j();
            String property = object.W("property").t();
            Object value = null;
            if (!object.W("value").z() && object.W("value").F()) {
                v11 valueElement = object.W("value").k();
                // The checks run in this order and the first match wins. A value matching none of
                // them leaves the entry out.
                if (valueElement.S()) {
                    value = valueElement.d();
                } else if (valueElement.X()) {
                    value = valueElement.s();
                } else if (valueElement.Y()) {
                    value = valueElement.t();
                }
            }
            if (value != null) {
                list.add(new Property(property, value));
            }
        }
        return list;
    }
}
