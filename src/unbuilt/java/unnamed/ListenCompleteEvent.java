/*
 * A ListenComplete operation tied to a path. forChild yields the same event for a child by
 * dropping the first path segment, ignoring the key itself.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

public class ListenCompleteEvent extends Operation {
    public ListenCompleteEvent(OperationSource source, Path path) {
        super(Operation.Type.ListenComplete, source, path);
        // Construction with a user source fails this check. forChild reuses the same source, so
        // child events pass it too.
        Assertions.check(!source.isFromUser(), "Can't have a listen complete from a user source");
    }

    @Override
    public Operation forChild(ChildKey childKey) {
        if (this.path.isEmpty()) {
            // An empty path stays empty. Otherwise a path such as /a/b becomes /b.
            return new ListenCompleteEvent(this.source, Path.empty());
        }
        return new ListenCompleteEvent(this.source, this.path.popFront());
    }

    @Override
    public String toString() {
        return String.format("ListenComplete { path=%s, source=%s }", getPath(), getSource());
    }
}
