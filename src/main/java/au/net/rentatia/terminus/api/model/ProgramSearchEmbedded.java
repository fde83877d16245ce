/*
 * Holds the search result list found under "content".
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramSearchEmbedded {

    @Expose
    @SerializedName("content")
    private List<SearchLink> content;

    public List<SearchLink> getContent() {
        return this.content;
    }
}
