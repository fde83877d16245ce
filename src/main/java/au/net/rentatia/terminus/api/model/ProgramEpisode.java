package au.net.rentatia.terminus.api.model;

import java.util.List;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Extends Program and also holds a separate Program, so getProgram() is a different object from
 * this one.
 */
public class ProgramEpisode extends Program {

    @Bm0
    @MB2("dates")
    private ProgramDates dates;

    @Bm0
    @MB2("_links")
    private Links links;

    @Bm0
    @MB2("media")
    private Media media;

    @Bm0
    @MB2("presenters")
    private List<Presenter> presenters;

    @Bm0
    @MB2("program")
    private Program program;

    /**
     * The field is named properties, but the annotation value is uiProperties.
     */
    @Bm0
    @MB2("uiProperties")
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
