package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Holds only the full-name form, with no first or last split.
 */
public class Names {

    @Bm0
    @MB2("full")
    private String full;

    public String getFull() {
        return this.full;
    }
}
