package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Two LiveItem slots, now and next. No code in this class assigns them.
 */
public class Live {
    @Bm0
    @MB2("next")
    private LiveItem next;

    @Bm0
    @MB2("now")
    private LiveItem now;

    public LiveItem getNext() {
        return this.next;
    }

    public LiveItem getNow() {
        return this.now;
    }
}
