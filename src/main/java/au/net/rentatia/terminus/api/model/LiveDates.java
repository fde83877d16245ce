package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Start and end stay raw strings, with no parsing or ordering check.
 */
public class LiveDates {
    @Bm0
    @MB2("end")
    private String end;

    @Bm0
    @MB2("start")
    private String start;

    public String getEnd() {
        return this.end;
    }

    public String getStart() {
        return this.start;
    }
}
