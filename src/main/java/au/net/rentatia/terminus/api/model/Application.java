/*
 * Gson-mapped application entry with a name and a "_links" object; with no setters, both fields
 * are read-only once parsed.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class Application {
    @SerializedName("_links")
    @Expose
    private Links links;
    @SerializedName("name")
    @Expose
    private String name;

    public Links getLinks() {
        return links;
    }

    public String getName() {
        return name;
    }
}
