package au.net.rentatia.terminus.api.model;

import java.util.List;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * One played item. getRecordings returns the list itself, not a copy.
 */
public class Play {

    @Bm0
    @MB2("count")
    private Integer count;

    @Bm0
    @MB2("dates")
    private PlayDates dates;

    @Bm0
    @MB2("id")
    private String id;

    /**
     * The annotation value is singular, while the field and getter are plural.
     */
    @Bm0
    @MB2("recording")
    private List<PlayRecording> recordings;

    public Integer getCount() {
        return this.count;
    }

    public PlayDates getDates() {
        return this.dates;
    }

    public String getId() {
        return this.id;
    }

    public List<PlayRecording> getRecordings() {
        return this.recordings;
    }
}
