/*
 * Unwraps the content array under a stream's _embedded key; getContent returns null, not an empty
 * list, when that key is absent.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class TeasableContentsEmbedded{

    @Expose
    @SerializedName("content")
    private List<TeasableContent> content = null;

    public List<TeasableContent> getContent() {
        return content;
    }
}
