/*
 * A Taggable BaseItem whose fourth and fifth constructor arguments reach BaseItem in swapped
 * order.
 */
package unnamed;

public class TaggedItem extends BaseItem implements Taggable {
    public TaggedItem(String str, long j, String str2, int i, int i2, int i3, long j2) {
        super(str, j, str2, i2, i, i3, j2);
    }
}
