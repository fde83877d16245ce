/*
 * Wraps the single request object found under a topic's _embedded key; getRequest returns null
 * when it is absent.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class TopicEmbedded {

    @Expose
    @SerializedName("request")
    private Request request;

    public Request getRequest() {
        return request;
    }

}
