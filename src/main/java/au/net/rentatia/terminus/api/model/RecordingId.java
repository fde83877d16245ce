/*
 * Carries only an "id" string and serves as the base that Recording extends.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecordingId {

    @Expose
    @SerializedName("id")
    private String id;

    public String getId() {
        return this.id;
    }

}
