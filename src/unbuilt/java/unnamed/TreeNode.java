/*
 * A Node that holds NodeItem entries, read by index or as a list, and can copy itself.
 */
package unnamed;

import java.util.List;

public interface TreeNode extends Node {
    void addItem(NodeItem item);

    NodeItem getItem(int i);

    List<?> getItems();

    TreeNode copy();
}
