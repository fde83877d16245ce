package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Three title lengths, lg, md and sm, kept as separate strings.
 */
public class TitleAlt {
    @Expose
    @SerializedName("lg")
    private String lg;

    @Expose
    @SerializedName("md")
    private String md;

    @Expose
    @SerializedName("sm")
    private String sm;

    public String getLg() {
        return this.lg;
    }

    public String getMd() {
        return this.md;
    }

    public String getSm() {
        return this.sm;
    }
}
