package unnamed;

/**
 * The parameters of a screen or content event, by their names in the event's bundle.
 */
public enum EventParam implements ArgKey {
    CANONICAL_URL("canonical_url"),
    CATEGORIES("categories"),
    CONTENT_SOURCE("content_source"),
    CONTENT_TYPE("content_type"),
    ID("id"),
    LOCATIONS("locations"),
    PROGRAM_ID("program_id"),
    PROGRAM_NAME("program_name"),
    SERIES_ID("series_id"),
    SERIES_NAME("series_name"),
    SERVICE_NAME("service_name"),
    SUBJECTS("subjects"),
    TA_AUDIO("ta_audio"),
    TITLE("title"),
    URI("uri");

    private final String value;

    EventParam(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
