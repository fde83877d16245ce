package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Two synopsis lengths, lg and sm, kept as separate strings.
 */
public class SynopsisAlt {
    @Bm0
    @MB2("lg")
    private String lg;

    @Bm0
    @MB2("sm")
    private String sm;

    public String getLg() {
        return this.lg;
    }

    public String getSm() {
        return this.sm;
    }

}
