/*
 * Wraps the JSON "applications" array as a list of Application; the field stays null when the key
 * is absent.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class ApplicationsEmbedded {
    @Expose
    @SerializedName("applications")
    private List<Application> applications = null;

    public List<Application> getApplications() {
        return applications;
    }
}
