/*
 * Describes one picture through its alt text, caption and title. It offers three ways to reach
 * renditions: a "complete" list of ImageItem sizes, an ImageCrops object, and an Images object
 * keyed by ratio string. Image uses it for its background and primary entries.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class ImageInfo {
    @SerializedName("alt")
    @Expose
    private String alt;
    @SerializedName("caption")
    @Expose
    private String caption;
    /**
     * Null rather than empty when "complete" is absent, so callers iterating it must check first.
     */
    @SerializedName("complete")
    @Expose
    private List<ImageItem> complete;
    @SerializedName("crops")
    @Expose
    private ImageCrops crops;
    @SerializedName("images")
    @Expose
    private Images images;
    @SerializedName("title")
    @Expose
    private String title;

    public String getAlt() {
        return this.alt;
    }

    public String getCaption() {
        return this.caption;
    }

    public List<ImageItem> getComplete() {
        return this.complete;
    }

    public ImageCrops getCrops() {
        return this.crops;
    }

    public Images getImages() {
        return this.images;
    }

    public String getTitle() {
        return this.title;
    }
}
