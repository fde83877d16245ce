package au.net.rentatia.terminus.api.model;

import unnamed.Bm0;
import unnamed.MB2;

/**
 * Self-referencing: parent is another Subject, so a chain can be followed through getParent().
 */
public class Subject {

    @Bm0
    @MB2("id")
    private String id;

    @Bm0
    @MB2("parent")
    private Subject parent;

    @Bm0
    @MB2("title")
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
