/*
 * Data binding for an artwork item. setModel stores a ScoreCardShareItem.Artwork, sets dirty bit 1
 * and requests a rebind. executeBindings then takes and clears the dirty bits under the object's
 * lock. When bit 1 or 2 is set, it applies the model's image resource to the artwork image.
 * invalidateAll sets bit 2, so the image is reapplied even without a model change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemArtworkBinding extends ItemArtworkBindingBase {
    public static final BindingUtils.IncludedLayouts bindingComponent = null;
    public static final SparseIntArray includes = null;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ItemArtworkBinding(BindingComponent component, View view) {
        // Maps two views: index 0 is the root ConstraintLayout and index 1 is the artwork
        // ImageView, as the three-argument constructor reads them.
        this(component, view, BindingUtils.mapBindings(component, view, 2, bindingComponent, includes));
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScoreCardShareItem.Artwork artwork = this.model;
        // With no model the resource is 0. For example, setModel(null) gives dirty 1 and imageRes
        // 0, so 0 is still pushed to the image view.
        int imageRes = ((dirty & 3) == 0 || artwork == null) ? 0 : artwork.getImageRes();
        if ((dirty & 3) != 0) {
            ViewBindingAdapter.setImageResource(this.artworkImage, imageRes);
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
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only the model variable id is accepted; any other id returns false. A non-Artwork object
        // passed with that id fails the cast.
        if (ItemTypes.model != i) {
            return false;
        }
        setModel((ScoreCardShareItem.Artwork) obj);
        return true;
    }

    public void setModel(ScoreCardShareItem.Artwork artwork) {
        this.model = artwork;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(ItemTypes.model);
        super.requestRebind();
    }

    public ItemArtworkBinding(BindingComponent component, View view, Object[] views) {
        super(component, view, 0, (ImageView) views[1]);
        // The invalidateAll call below replaces -1 with 2, so the first executeBindings sets the
        // image.
        this.dirtyFlags = -1L;
        this.artworkImage.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
