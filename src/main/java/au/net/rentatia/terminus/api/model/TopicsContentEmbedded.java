/*
 * Wraps the items array of a TopicsContent's _embedded block; the list is null, not empty, when
 * items is absent.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class TopicsContentEmbedded {

    @Expose
    @SerializedName("items")
    private List<TopicsItem> items = null;

    public List<TopicsItem> getItems() {
        return items;
    }

}
