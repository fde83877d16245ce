/*
 * One topic as parsed by Gson, with its name, description, images, links, an _embedded request and
 * three flags. The flags are Boolean objects, so each can be null when its key is absent. Only
 * isNews turns that null into false; getDefault and getMandatory pass null through.
 */
package au.net.rentatia.terminus.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public class Topic {

    @Expose
    @SerializedName("_links")
    private Links links;

    @Expose
    @SerializedName("images")
    private Images images;

    /**
     * The JSON key default is a Java keyword, so the field is named _default and the annotation
     * supplies the key.
     */
    @Expose
    @SerializedName("default")
    private Boolean _default;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("_embedded")
    private TopicEmbedded embedded;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("mandatory")
    private Boolean mandatory;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("news")
    private Boolean news;

    public Boolean getDefault() {
        return _default;
    }

    public String getDescription() {
        return description;
    }

    public TopicEmbedded getEmbedded() {
        return embedded;
    }

    public String getId() {
        return id;
    }

    public Images getImages() {
        return images;
    }

    public Links getLinks() {
        return links;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public String getName() {
        return name;
    }

    public Boolean isNews(){
       return (news == null) ? false : news;
    }
}
