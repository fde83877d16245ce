/*
 * Groups an item's pictures into a background ImageInfo, a primary ImageInfo and a Poster. Each
 * part is its own JSON object, and any of them is null when its key is missing.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class Image {
    @SerializedName("background")
    @Expose
    private ImageInfo background;
    @SerializedName("poster")
    @Expose
    private Poster poster;
    @SerializedName("primary")
    @Expose
    private ImageInfo primary;

    public ImageInfo getBackground() {
        return this.background;
    }

    public Poster getPoster() {
        return this.poster;
    }

    public ImageInfo getPrimary() {
        return this.primary;
    }
}
