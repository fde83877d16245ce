/*
 * Base binding holding a toolbar's image and two text views, plus an item and a handler that are
 * set after construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ToolbarBinding extends BindingUtils {
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public HomeFeatureItem item;
    public HomeFeatureHandler handler;

    /**
     * Mind the order: the first TextView becomes title, the second becomes subtitle, and the
     * ImageView, passed last, becomes image.
     */
    public ToolbarBinding(Object obj, View view, int i, TextView textView, TextView textView2, ImageView imageView) {
        super(obj, view, i);
        this.image = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }
}
