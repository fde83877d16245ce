/*
 * Holds the Topic list of a Topics response.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class TopicsEmbedded {

    /**
     * Gson accepts any of the keys topics, top stories or feature stories here; if several appear,
     * the last one read wins.
     */
    @Expose
    @SerializedName(value = "topics", alternate = {"top stories", "feature stories"})
    private List<Topic> topics = null;

    public List<Topic> getTopics() {
        return topics;
    }

}
