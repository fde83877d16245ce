/*
 * Link entry used for Artist's externalLinks list, with a provider, title, type, url and an
 * external flag.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class Link {
    /**
     * A primitive boolean, so it reads false when the key is absent; it is read through isExternal
     * rather than a get accessor.
     */
    @SerializedName("external")
    @Expose
    private boolean external;
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("url")
    @Expose
    private String url;

    public String getProvider() {
        return this.provider;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isExternal() {
        return this.external;
    }
}
