/*
 * Groups the media attached to an item: an Image, and audio and video as MediaItem objects. Any of
 * these is null when its JSON key is missing.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Media {

    @Expose
    @SerializedName("audio")
    private MediaItem audio;

    @Expose
    @SerializedName("image")
    private Image image;

    @Expose
    @SerializedName("video")
    private MediaItem video;

    public MediaItem getAudio() {
        return this.audio;
    }

    public Image getImage() {
        return this.image;
    }

    public MediaItem getVideo() {
        return this.video;
    }
}
