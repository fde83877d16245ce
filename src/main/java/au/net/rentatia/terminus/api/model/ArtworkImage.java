/*
 * Wrapper for the object held in ArtworkMedia's "image" key, exposing its "artwork" member as an
 * Artwork.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class ArtworkImage {
    @SerializedName("artwork")
    @Expose
    private Artwork artwork;

    public Artwork getArtwork() {
        return this.artwork;
    }
}
