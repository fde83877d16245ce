package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
/**
 * This class represents the updated times of the track info.
 */
public class TrackDates {

    /**
     * Times are kept as raw strings. Nothing here parses them or checks their format.
     */
    @Expose
    @SerializedName("lastUpdated")
    private String lastUpdated;

    @Expose
    @SerializedName("nextUpdated")
    private String nextUpdated;

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getNextUpdated() {
        return nextUpdated;
    }
}
