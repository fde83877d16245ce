/*
 * Directory document whose only parsed part is its _links block.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class TerminusDirectory {

    /**
     * Key string for the applications link in this directory's Links.
     */
    public static final String LINK_APPLICATIONS = "applications";

    //API links for defining resources.
    @Expose
    @SerializedName("_links")
    private Links links;

    public Links getLinks(){
        return this.links;
    }

}
