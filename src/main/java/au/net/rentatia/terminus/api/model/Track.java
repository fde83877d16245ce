/*
 * Pairs two Play objects, under the keys now and prev, with a TrackDates holding the lastUpdated
 * and nextUpdated strings; any missing key leaves its field null.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
/*
 * This class represents track information.
 */
public class Track {

    @Expose
    @SerializedName("dates")
    private TrackDates dates;

    @Expose
    @SerializedName("now")
    private Play now;

    @Expose
    @SerializedName("prev")
    private Play prev;

    public TrackDates getDates() {
        return dates;
    }

    public Play getNow() {
        return now;
    }

    public Play getPrev() {
        return prev;
    }
}
