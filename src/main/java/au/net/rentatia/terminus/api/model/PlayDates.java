package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Holds only a start string. Unlike ProgramDates, there is no end.
 */
public class PlayDates {

    @Bm0
    @MB2("start")
    private String start;

    public String getStart() {
        return this.start;
    }
}
