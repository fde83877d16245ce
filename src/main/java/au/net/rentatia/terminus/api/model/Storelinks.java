/*
 * Holds one store link string for Android and one for iOS, read from the "android" and "ios" keys.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Storelinks {

    @Expose
    @SerializedName("android")
    private String android;

    @Expose
    @SerializedName("ios")
    private String ios;

    public String getAndroid() {
        return this.android;
    }

    public String getIos() {
        return this.ios;
    }
}
