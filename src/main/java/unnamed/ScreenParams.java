package unnamed;

/**
 * The parameters of a share event, by their names in its bundle.
 */
public enum ScreenParams implements ArgKey {
    SOCIAL_NETWORK("social_network"),
    TARGET("target");

    private final String value;

    ScreenParams(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
