package unnamed;

/**
 * The parameters every event carries, by their names in its bundle.
 */
public enum DefaultEventParam implements ArgKey {
    PLATFORM("platform");

    private final String value;

    DefaultEventParam(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
