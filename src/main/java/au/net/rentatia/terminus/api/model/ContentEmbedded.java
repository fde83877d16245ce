/*
 * Media lists embedded in a Content: "mediaEmbedded" items and "mediaThumbnail" items. The
 * singular JSON key is stored in the plural field mediaThumbnails.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class ContentEmbedded {
    /**
     * Both lists are null, not empty, when their key is absent.
     */
    @SerializedName("mediaEmbedded")
    @Expose
    private List<MediaEmbedded> mediaEmbedded = null;
    @SerializedName("mediaThumbnail")
    @Expose
    private List<MediaThumbnail> mediaThumbnails = null;

    public List<MediaEmbedded> getMediaEmbedded() {
        return mediaEmbedded;
    }

    public List<MediaThumbnail> getMediaThumbnails() {
        return mediaThumbnails;
    }
}
