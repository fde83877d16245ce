/*
 * Exposes the two views of the cast overlay, a background image and the player controls, looked up
 * by id in the constructor. Nothing is bound by expressions, so the overridden hooks only report
 * no variables and no pending work.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import au.net.rentatia.triplej.R;
import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * Binding of layout include_ondemand_castgroup, shown instead of the On Demand video while it
 * plays on a cast device.
 */
public class IncludeOndemandCastgroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView extendedPlayerVideoCastBackgroundView;
    @NonNull
    public final PlayerControlView extendedPlayerVideoCastPlayerView;

    public IncludeOndemandCastgroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        extendedPlayerVideoCastBackgroundView = root.findViewById(R.id.extendedPlayerVideoCastBackgroundView);
        // The field name differs from the layout id: the control view is found under
        // extendedPlayerVideoCastControlView, so renaming either side must keep this lookup
        // matching.
        extendedPlayerVideoCastPlayerView = root.findViewById(R.id.extendedPlayerVideoCastControlView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind that runs the empty executeBindings, so it has no visible effect.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
