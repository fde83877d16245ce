package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * One plain string per platform, android and ios.
 */
public class Storelinks {

    @Bm0
    @MB2("android")
    private String android;

    @Bm0
    @MB2("ios")
    private String ios;

    public String getAndroid() {
        return this.android;
    }

    public String getIos() {
        return this.ios;
    }
}
