/*
 * Holds artwork images in two forms: a "complete" list of CompleteImage entries, each with its own
 * size and URL, and an Images object keyed by aspect-ratio string.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class Artwork {
    @SerializedName("complete")
    @Expose
    private List<CompleteImage> complete;
    @SerializedName("images")
    @Expose
    private Images images;

    public List<CompleteImage> getComplete() {
        return this.complete;
    }

    public Images getImages() {
        return this.images;
    }
}
