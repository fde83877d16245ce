package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Base class holding only the id. Recording extends it.
 */
public class RecordingId {

    @Bm0
    @MB2("id")
    private String id;

    public String getId() {
        return this.id;
    }

}
