/*
 * Data binding for a player control layout with no bound variables. The static table gives each
 * control's view id a slot. mapBindings fills a 15-entry array with the root at slot 0 and the
 * controls at slots 1 to 14. The constructor casts each slot to its view type for the base class.
 * executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class PlayerControlBinding extends PlayerControlBindingBase {
    public static final BindingUtils.IncludedLayouts bindingComponent = null;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slot numbers here must match the casts in the three-argument constructor. For example,
        // exo_progress at 8 becomes the DefaultTimeBar views[8]. Moving an entry makes a cast fail
        // with ClassCastException or hands the base class the wrong view.
        sparseIntArray.put(ViewIds4.exo_title, 1);
        viewIds.put(ViewIds4.controls_chromecast_button, 2);
        viewIds.put(ViewIds4.exo_prev, 3);
        viewIds.put(ViewIds4.exo_play, 4);
        viewIds.put(ViewIds4.exo_pause, 5);
        viewIds.put(ViewIds4.exo_next, 6);
        viewIds.put(ViewIds4.separator1, 7);
        viewIds.put(ViewIds4.exo_progress, 8);
        viewIds.put(ViewIds4.exo_position, 9);
        viewIds.put(ViewIds4.exo_position_separator, 10);
        viewIds.put(ViewIds4.exo_duration, 11);
        viewIds.put(ViewIds4.separator2, 12);
        viewIds.put(ViewIds4.exo_picture_in_picture, 13);
        viewIds.put(ViewIds4.exo_fullscreen, 14);
    }

    public PlayerControlBinding(BindingComponent component, View view) {
        // The count of 15 is one root slot plus the 14 mapped controls.
        this(component, view, BindingUtils.mapBindings(component, view, 15, bindingComponent, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // No variables exist here, so the id and the value are ignored.
        return true;
    }

    public PlayerControlBinding(BindingComponent component, View view, Object[] views) {
        // Arguments follow the base constructor's order, not slot order. Slot 2, the route button,
        // comes first, and slot 1, the title text, comes twelfth.
        super(component, view, 0, (MediaRouteButton) views[2], (TextView) views[11], (ImageView) views[14], (ImageButton) views[6], (ImageButton) views[5], (ImageView) views[13], (ImageButton) views[4], (TextView) views[9], (TextView) views[10], (ImageButton) views[3], (DefaultTimeBar) views[8], (TextView) views[1], (View) views[7], (View) views[12]);
        // invalidateAll below sets the flags to 1, leaving one pending rebind that executeBindings
        // clears.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
