/*
 * A subject with id and title that may point to a parent Subject of the same type, forming a
 * chain.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subject {

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Nested to any depth the JSON gives. The chain ends where "parent" is absent and this field
     * is null.
     */
    @Expose
    @SerializedName("parent")
    private Subject parent;

    @Expose
    @SerializedName("title")
    private String title;

    public String getId() {
        return this.id;
    }

    public Subject getParent() {
        return this.parent;
    }

    public String getTitle() {
        return this.title;
    }
}
