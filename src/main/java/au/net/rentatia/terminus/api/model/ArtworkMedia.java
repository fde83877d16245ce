/*
 * Wrapper for an artist's "media" object; its "image" key leads to ArtworkImage and from there to
 * Artwork.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class ArtworkMedia {
    @SerializedName("image")
    @Expose
    private ArtworkImage image;

    public ArtworkImage getImage() {
        return this.image;
    }
}
