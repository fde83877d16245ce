/*
 * One stream string per format, each read from an all-uppercase JSON key and exposed through a
 * camel-case getter.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Streams {

    @Expose
    @SerializedName("AAC")
    private String aac;
    @Expose
    @SerializedName("HDS")
    private String hds;
    @Expose
    @SerializedName("HLS")
    private String hls;
    @Expose
    @SerializedName("MP3")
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
