package au.net.rentatia.terminus.api.model;

/**
 * One entry of a ProgramEpisode's uiProperties list, built by PropertyListDeserializer: a name and
 * a Boolean, Number or String value.
 */
public class Property {

    private final String name;

    private final Object value;

    public Property(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public Object getValue() {
        return this.value;
    }
}
