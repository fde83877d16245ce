package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * A search hit with no title. contentSource, source and docType are separate strings, and details
 * come through getLinks().
 */
public class SearchLink {

    @Bm0
    @MB2("contentSource")
    private String contentSource;

    @Bm0
    @MB2("docType")
    private String docType;

    @Bm0
    @MB2("id")
    private String id;

    @Bm0
    @MB2("_links")
    private Links links;

    @Bm0
    @MB2("source")
    private String source;

    public String getContentSource() {
        return this.contentSource;
    }

    public String getDocType() {
        return this.docType;
    }

    public String getId() {
        return this.id;
    }

    public Links getLinks() {
        return this.links;
    }

    public String getSource() {
        return this.source;
    }

}
