/*
 * Mutable holder of buffer bookkeeping counters and a list of group entries, exposed as public
 * fields with a few getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BufferState {

    public int[] selectedIndices = null;
    public int limit = 0;

    public final List<GroupEntry> groups = new ArrayList<>();
    public int cursor = -1;

    public GroupEntry currentGroup;

    public int size;
    public int endIndex;
    public boolean flagged;
    public int stride;
    public int rowCount;
    public int position = 0;
    public int columnCount;
    public int lastIndex;

    public int getEndIndex() {
        return endIndex;
    }

    /**
     * The start index is read from limit rather than from a separately named field.
     */
    public int getStartIndex() {
        return limit;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The count reported here is the size field, not the number of groups.
     */
    public int getCount() {
        return size;
    }
}
