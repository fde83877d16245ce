/*
 * One page of program search results. It groups the embedded result links, the response's Links
 * block, where paging links such as next and previous may sit, and a Pagination object.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramSearch {
    @Expose
    @SerializedName("_embedded")
    private ProgramSearchEmbedded embedded;

    @Expose
    @SerializedName("_links")
    private Links links;

    @Expose
    @SerializedName("pagination")
    private Pagination pagination;

    public ProgramSearchEmbedded getEmbedded() {
        return this.embedded;
    }

    public Links getLinks() {
        return this.links;
    }

    public Pagination getPagination() {
        return this.pagination;
    }
}
