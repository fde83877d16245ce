package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * A title plus a Streams object holding one string per format.
 */
public class StreamInfo {

    @Bm0
    @MB2("streams")
    private Streams streams;

    @Bm0
    @MB2("title")
    private String title;

    public Streams getStreams() {
        return this.streams;
    }

    public String getTitle() {
        return this.title;
    }

}
