package au.net.rentatia.terminus.api.model;

import java.util.List;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Hits are SearchLink entries, not full programs. Details come through each hit's links.
 */
public class ProgramSearchEmbedded {

    @Bm0
    @MB2("content")
    private List<SearchLink> content;

    public List<SearchLink> getContent() {
        return this.content;
    }
}
