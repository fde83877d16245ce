package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * One schedule entry with its own dates and media.
 */
public class LiveItem {
    @Bm0
    @MB2("count")
    private Integer count;

    @Bm0
    @MB2("dates")
    private LiveDates dates;

    @Bm0
    @MB2("id")
    private String id;

    @Bm0
    @MB2("media")
    private Media media;

    @Bm0
    @MB2("synopsis")
    private String synopsis;

    @Bm0
    @MB2("title")
    private String title;

    /**
     * count is a boxed Integer, so callers must handle null rather than assume 0.
     */
    public Integer getCount() {
        return this.count;
    }

    public LiveDates getDates() {
        return this.dates;
    }

    public String getId() {
        return this.id;
    }

    public Media getMedia() {
        return this.media;
    }

    public String getSynopsis() {
        return this.synopsis;
    }

    public String getTitle() {
        return this.title;
    }
}
