/*
 * One audio or video entry: an optional live stream description and its renditions, each null when
 * absent.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaItem {

    @Expose
    @SerializedName("livestream")
    private StreamInfo livestream;

    @Expose
    @SerializedName("renditions")
    private Renditions renditions;

    public StreamInfo getLivestream() {
        return this.livestream;
    }

    public Renditions getRenditions() {
        return this.renditions;
    }
}
