package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * One result page: embedded hits, links and pagination.
 */
public class ProgramSearch {
    @Bm0
    @MB2("_embedded")
    private ProgramSearchEmbedded embedded;

    @Bm0
    @MB2("_links")
    private Links links;

    @Bm0
    @MB2("pagination")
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
