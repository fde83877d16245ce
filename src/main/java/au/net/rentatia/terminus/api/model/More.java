/*
 * One "more" entry, mapped field for field from the JSON: a title, description, Media object and
 * Storelinks.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class More {

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("media")
    private Media media;

    /**
     * The JSON key is all lowercase "storelinks", matching the class name Storelinks rather than
     * camel case.
     */
    @Expose
    @SerializedName("storelinks")
    private Storelinks storelinks;

    @Expose
    @SerializedName("title")
    private String title;

    public String getDescription() {
        return this.description;
    }

    public Media getMedia() {
        return this.media;
    }

    public Storelinks getStorelinks() {
        return this.storelinks;
    }

    public String getTitle() {
        return this.title;
    }
}
