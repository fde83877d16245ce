/*
 * Image data inherited from ImageInfo, extended with a Links block read from "_links".
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaThumbnail extends ImageInfo {
    @Expose
    @SerializedName("_links")
    private Links links;

    public Links getLinks() {
        return this.links;
    }

}
