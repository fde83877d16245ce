/*
 * Holds the "more" array for MoreContent.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreEmbedded {

    @Expose
    @SerializedName("more")
    private List<More> more = null;

    public List<More> getMore() {
        return this.more;
    }
}
