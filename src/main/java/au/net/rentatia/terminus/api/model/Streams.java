package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * One string per format. The getters use lower-case names for the upper-case annotation values
 * AAC, HDS, HLS and MP3.
 */
public class Streams {

    @Bm0
    @MB2("AAC")
    private String aac;
    @Bm0
    @MB2("HDS")
    private String hds;
    @Bm0
    @MB2("HLS")
    private String hls;
    @Bm0
    @MB2("MP3")
    private String mp3;

    public String getAac() {
        return this.aac;
    }

    public String getHds() {
        return this.hds;
    }

    public String getHls() {
        return this.hls;
    }

    public String getMp3() {
        return this.mp3;
    }
}
