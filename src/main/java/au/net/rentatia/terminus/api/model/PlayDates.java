/*
 * Carries a play's start time as an unparsed string.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayDates {

    @Expose
    @SerializedName("start")
    private String start;

    public String getStart() {
        return this.start;
    }
}
