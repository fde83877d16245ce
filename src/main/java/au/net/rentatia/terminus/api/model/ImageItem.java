/*
 * One rendition of an image, with a URL, a ratio string, a size, a height and a width.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class ImageItem {
    /**
     * Height and width are boxed Integers that stay null when absent. Size is a primitive int that
     * falls back to 0, so unboxing the dimensions without a null check can throw.
     */
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("ratio")
    @Expose
    private String ratio;
    @SerializedName("size")
    @Expose
    private int size;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("width")
    @Expose
    private Integer width;

    public Integer getHeight() {
        return this.height;
    }

    public String getRatio() {
        return this.ratio;
    }

    public int getSize() {
        return this.size;
    }

    public String getUrl() {
        return this.url;
    }

    public Integer getWidth() {
        return this.width;
    }
}
