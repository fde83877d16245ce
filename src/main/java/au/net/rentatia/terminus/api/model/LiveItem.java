/*
 * Describes one live item: its id, title, synopsis, dates and media, plus a count, all mapped by
 * Gson from same-named JSON keys. Nested LiveDates and Media objects stay null when their keys are
 * absent.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveItem {
    @Expose
    @SerializedName("count")
    private Integer count;

    @Expose
    @SerializedName("dates")
    private LiveDates dates;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("media")
    private Media media;

    @Expose
    @SerializedName("synopsis")
    private String synopsis;

    @Expose
    @SerializedName("title")
    private String title;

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
