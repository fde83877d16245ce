package unnamed;

/**
 * The Cast parameters of a media event, by their names in its bundle.
 */
public enum CastParam implements ArgKey {
    CAST_ENABLED("cast_enabled");

    private final String value;

    CastParam(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
