/*
 * Groups the nested objects found under the _embedded key of a TeasableContent: locations, media
 * lists, a thumbnail and subjects. Every field is explicitly set to null, which is also Java's
 * default, so a list whose key is absent stays null rather than empty, and callers must check
 * before iterating.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class TeasableContentEmbedded{
    @Expose
    @SerializedName("locations")
    private List<Location> locations = null;
    /**
     * mediaEmbedded uses MediaFeatured as its element type, the same type as mediaFeatured.
     */
    @Expose
    @SerializedName("mediaEmbedded")
    private List<MediaFeatured> mediaEmbedded = null;
    @Expose
    @SerializedName("mediaFeatured")
    private List<MediaFeatured> mediaFeatured = null;
    @Expose
    @SerializedName("mediaRelated")
    private List<MediaRelated> mediaRelated = null;
    @Expose
    @SerializedName("mediaThumbnail")
    private MediaThumbnail mediaThumbnail = null;
    @Expose
    @SerializedName("subjects")
    private List<Subject> subjects = null;

    public List<Location> getLocations() {
        return locations;
    }

    public List<MediaFeatured> getMediaEmbedded() {
        return mediaEmbedded;
    }

    public List<MediaFeatured> getMediaFeatured() {
        return mediaFeatured;
    }

    public List<MediaRelated> getMediaRelated() {
        return mediaRelated;
    }

    public MediaThumbnail getMediaThumbnail() {
        return mediaThumbnail;
    }

    public List<Subject> getSubjects() {
        return subjects;
    }
}
