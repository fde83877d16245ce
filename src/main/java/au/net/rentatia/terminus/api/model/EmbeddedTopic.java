package au.net.rentatia.terminus.api.model;

import unnamed.Expose;
import unnamed.SerializedName;
import unnamed.TopicRequest;

/**
 * Only wraps the "request" object; the field is null when absent.
 */
public class EmbeddedTopic {
    @SerializedName("request")
    @Expose
    private TopicRequest request;

    public TopicRequest getRequest() {
        return this.request;
    }
}
