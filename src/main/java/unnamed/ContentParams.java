package unnamed;

/**
 * The parameters of a shared item, by their names in the share event's bundle.
 */
public enum ContentParams implements ArgKey {
    CONTENT_SOURCE("content_source"),
    CONTENT_TYPE("content_type"),
    EPISODE_ID("episode_id"),
    EPISODE_NAME("episode_name"),
    ID("id"),
    LOCATIONS("locations"),
    PROGRAM_NAME("program_name"),
    SERIES_ID("series_id"),
    SERIES_NAME("series_name"),
    SERVICE_NAME("service_name"),
    SUBJECTS("subjects");

    private final String value;

    ContentParams(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
