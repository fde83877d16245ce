package au.net.rentatia.terminus.api.model;

import unnamed.Expose;
import unnamed.SerializedName;

public class TerminusDirectory {

    /**
     * This is a static constant, so it is not part of the data read from the response.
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
