/*
 * Search response with an _embedded block of artists, plays, recordings and releases, plus _links
 * and pagination. Each part is a separate field and stays null when its key is missing.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class TrackSearch {

    @Expose
    @SerializedName("_embedded")
    private TrackSearchEmbedded embedded;

    @Expose
    @SerializedName("_links")
    private Links links;

    @Expose
    @SerializedName("pagination")
    private Pagination pagination;


    public TrackSearchEmbedded getEmbedded() {
        return embedded;
    }

    public Links getLinks() {
        return links;
    }
    public Pagination getPagination() {
        return pagination;
    }

}
