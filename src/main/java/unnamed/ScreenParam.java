/*
 * Maps each analytics parameter to the string used as its bundle key; callers pass a constant
 * wherever an ArgKey is expected, and getValue yields that string.
 */
package unnamed;

/**
 * The parameters of a Google Tag Manager screen, module or media event, by their names in the event's bundle.
 */
public enum ScreenParam implements ArgKey {
    ACTION("action"),
    CANONICAL_URL("canonical_url"),
    CAPTIONS_AVAILABLE("captions_available"),
    CAPTIONS_DISPLAYED("captions_displayed"),
    CLASSIFICATION("classification"),
    CONTENT_TYPE("content_type"),
    ELAPSED_PERCENTAGE("elapsed_percentage"),
    ELAPSED_SECONDS("elapsed_seconds"),
    EPISODE_ID("episode_id"),
    EPISODE_NAME("episode_name"),
    ID("id"),
    INFO_SOURCE("info_source"),
    ITEM_TYPE("item_type"),
    MEDIA_DURATION("media_duration"),
    PROGRAM_ID("program_id"),
    PROGRAM_NAME("program_name"),
    SCREEN_TYPE("screen_type"),
    SEGMENT_ID("segment_id"),
    SEGMENT_NAME("segment_name"),
    SERIES_ID("series_id"),
    SERIES_NAME("series_name"),
    SERVICE_NAME("service_name"),
    /**
     * These two constants write the plain keys "category" and "label", so their enum names differ
     * from their keys; match event data by the key string.
     */
    SHAMEFUL_CATEGORY("category"),
    SHAMEFUL_LABEL("label"),
    SOURCE("source"),
    STREAM_TYPE("stream_type"),
    TARGET("target"),
    TITLE("title"),
    TITLE_SHORT("title_short"),
    TITLE_TEASER("title_teaser"),
    TRACKS_AVAILABLE_AUDIO_MEDIA_EVENT("tracks_available_audio_media_event"),
    TRACKS_ENABLED_AUDIO_MEDIA_EVENT("tracks_enabled_audio_media_event"),
    TRANSCRIPT_AVAILABLE("transcript_available"),
    TRIGGER("trigger"),
    URI("uri"),
    VIDEO_TYPE("video_type");

    private final String value;

    ScreenParam(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        // Returns the key exactly as written: name() gives ELAPSED_SECONDS, while this gives
        // elapsed_seconds.
        return value;
    }
}
