/*
 * One sized artwork image with integer height and width, a URL and a ratio label.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class CompleteImage {
    @SerializedName("height")
    @Expose
    private int height;
    /**
     * The ratio is kept as the JSON string and is not derived from width and height.
     */
    @SerializedName("ratio")
    @Expose
    private String ratio;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Height and width are primitive ints, so a missing key reads as 0 and not null.
     */
    @SerializedName("width")
    @Expose
    private int width;

    public int getHeight() {
        return this.height;
    }

    public String getRatio() {
        return this.ratio;
    }

    public String getUrl() {
        return this.url;
    }

    public int getWidth() {
        return this.width;
    }
}
