/*
 * A titled live stream whose per-format addresses sit in the nested Streams object.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StreamInfo {

    @Expose
    @SerializedName("streams")
    private Streams streams;

    @Expose
    @SerializedName("title")
    private String title;

    public Streams getStreams() {
        return this.streams;
    }

    public String getTitle() {
        return this.title;
    }

}
