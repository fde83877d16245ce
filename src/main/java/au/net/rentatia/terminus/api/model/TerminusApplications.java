/*
 * Response listing applications, with an _embedded ApplicationsEmbedded block, _links and a count.
 * Here count is a primitive int, unlike the Integer counts of Topics and TeasableContents, so a
 * missing key reads as 0.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class TerminusApplications {

    @Expose
    @SerializedName("_embedded")
    private ApplicationsEmbedded embedded;
    @Expose
    @SerializedName("_links")
    private Links links;
    @Expose
    @SerializedName("count")
    private int count;

    public int getCount() {
        return count;
    }

    public ApplicationsEmbedded getEmbedded() {
        return embedded;
    }

    public Links getLinks() {
        return links;
    }

}
