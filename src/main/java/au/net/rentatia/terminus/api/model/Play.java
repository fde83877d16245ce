/*
 * One play record: id, count, dates and the recordings it refers to. These are read directly from
 * JSON by Gson.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Play {

    @Expose
    @SerializedName("count")
    private Integer count;

    @Expose
    @SerializedName("dates")
    private PlayDates dates;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * The JSON key is singular "recording" but holds an array, read into this list. It is null
     * when the key is absent.
     */
    @Expose
    @SerializedName("recording")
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
