/*
 * Gives a full-screen player layout its player view plus two nested bindings, one for a cast group
 * and one for an up-next section, each built over the included layout's root view found by id. No
 * variables are declared and executeBindings is empty, so this binding never forwards bind passes
 * to the nested bindings.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import au.net.rentatia.triplej.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of layout fragment_fullscreen_player (OnDemandExtendedPlayerFragment).
 */
public class FragmentFullscreenPlayerBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView extendedPlayerVideoFullscreenPlayerView;
    @NonNull
    public final IncludeOndemandCastgroupBinding cast;
    @NonNull
    public final IncludeOndemandUpnextBinding upNext;

    public FragmentFullscreenPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        extendedPlayerVideoFullscreenPlayerView = root.findViewById(R.id.extendedPlayerVideoFullscreenPlayerView);
        // Both nested bindings share this binding's component, and each needs its include root to
        // be present under root.
        cast = new IncludeOndemandCastgroupBinding(bindingComponent, root.findViewById(R.id.extendedPlayerVideoFullscreenCastGroup));
        upNext = new IncludeOndemandUpnextBinding(bindingComponent, root.findViewById(R.id.fullscreen_up_next));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // False lets the pending-binding pass skip the empty executeBindings.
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
