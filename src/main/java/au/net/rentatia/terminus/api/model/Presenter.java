/*
 * A presenter's names and media, each a nested object that is null when absent from the JSON.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Presenter {

    @Expose
    @SerializedName("media")
    private Media media;

    @Expose
    @SerializedName("names")
    private Names names;

    public Media getMedia() {
        return this.media;
    }

    public Names getNames() {
        return this.names;
    }
}
