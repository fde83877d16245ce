/*
 * Pairs the live item airing now with the next one, both read by Gson from the "now" and "next"
 * keys.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Live {
    @Expose
    @SerializedName("next")
    private LiveItem next;

    @Expose
    @SerializedName("now")
    private LiveItem now;

    public LiveItem getNext() {
        return this.next;
    }

    public LiveItem getNow() {
        return this.now;
    }
}
