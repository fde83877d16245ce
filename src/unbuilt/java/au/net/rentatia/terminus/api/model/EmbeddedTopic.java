/*
 * Wraps a "request" JSON object as a TopicRequest; the getter returns the parsed value, or null
 * when absent.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import unnamed.TopicRequest;

public class EmbeddedTopic {
    @SerializedName("request")
    @Expose
    private TopicRequest request;

    public TopicRequest getRequest() {
        return this.request;
    }
}
