/*
 * Holds four date fields, displayPublished, expires, published and updated, each as the raw JSON
 * string. Nothing here parses or validates them, and any missing key leaves its field null.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class Dates {
    @SerializedName("displayPublished")
    @Expose
    private String displayPublished;
    @SerializedName("expires")
    @Expose
    private String expires;
    @SerializedName("published")
    @Expose
    private String published;
    @SerializedName("updated")
    @Expose
    private String updated;

    public String getDisplayPublished() {
        return this.displayPublished;
    }

    public String getExpires() {
        return this.expires;
    }

    public String getPublished() {
        return this.published;
    }

    public String getUpdated() {
        return this.updated;
    }
}
