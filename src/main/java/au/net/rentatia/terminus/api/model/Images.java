/*
 * Maps JSON keys named by aspect ratio, such as "16x9" and "1x1", to string values. These keys
 * begin with digits and cannot be Java identifiers, so @SerializedName binds them to fields named
 * media16x9 and so on.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class Images {
    @SerializedName("16x9")
    @Expose
    private String media16x9;
    @SerializedName("1x1")
    @Expose
    private String media1x1;
    @SerializedName("3x2")
    @Expose
    private String media3x2;
    @SerializedName("3x4")
    @Expose
    private String media3x4;
    @SerializedName("4x3")
    @Expose
    private String media4x3;
    @SerializedName("9x16")
    @Expose
    private String media9x16;

    /**
     * Getters use an image prefix instead of the field's media prefix; for example getImage16x9
     * returns media16x9.
     */
    public String getImage16x9() {
        return media16x9;
    }

    public String getImage1x1() {
        return media1x1;
    }

    public String getImage3x2() {
        return media3x2;
    }

    public String getImage3x4() {
        return media3x4;
    }

    public String getImage4x3() {
        return media4x3;
    }

    public String getImage9x16() {
        return media9x16;
    }
}
