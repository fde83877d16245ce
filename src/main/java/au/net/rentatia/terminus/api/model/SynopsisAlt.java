/*
 * Two alternate synopsis strings read from the "lg" and "sm" keys.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SynopsisAlt {
    @Expose
    @SerializedName("lg")
    private String lg;

    @Expose
    @SerializedName("sm")
    private String sm;

    public String getLg() {
        return this.lg;
    }

    public String getSm() {
        return this.sm;
    }

}
