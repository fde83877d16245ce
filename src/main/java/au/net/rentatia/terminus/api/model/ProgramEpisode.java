/*
 * Extends Program with episode data read by Gson: dates, links, media, presenters, a nested
 * Program and UI properties. Inherited Program fields are filled from the same JSON object as
 * these.
 */
package au.net.rentatia.terminus.api.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramEpisode extends Program {

    @Expose
    @SerializedName("dates")
    private ProgramDates dates;

    @Expose
    @SerializedName("_links")
    private Links links;

    @Expose
    @SerializedName("media")
    private Media media;

    @Expose
    @SerializedName("presenters")
    private List<Presenter> presenters;

    /**
     * A second Program nested under "program", separate from the fields this class inherits from
     * Program.
     */
    @Expose
    @SerializedName("program")
    private Program program;

    @Expose
    @SerializedName("uiProperties")
    private List<Property> properties;

    public ProgramDates getDates() {
        return this.dates;
    }

    public Links getLinks() {
        return this.links;
    }

    public Media getMedia() {
        return this.media;
    }

    public List<Presenter> getPresenters() {
        return this.presenters;
    }

    public Program getProgram() {
        return this.program;
    }

    public List<Property> getProperties() {
        return this.properties;
    }

}
