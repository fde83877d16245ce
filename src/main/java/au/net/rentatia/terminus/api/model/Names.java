/*
 * Holds only the "full" name string.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Names {

    @Expose
    @SerializedName("full")
    private String full;

    public String getFull() {
        return this.full;
    }
}
