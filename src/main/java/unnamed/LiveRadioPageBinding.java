/*
 * Binds the one-station live player layout without variables: it only looks up the extended player
 * view and marks the root as bound, so every binding step does nothing.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;
import au.net.rentatia.triplej.live.features.extendedplayer.ui.bridge.ExtendedPlayerView;

/**
 * Binding of layout fragment_extended_player_live_radio_page (LiveRadioExtendedPlayerPageFragment):
 * the live extended player of one station.
 */
public class LiveRadioPageBinding extends ViewDataBinding {
    @NonNull
    public final ExtendedPlayerView liveRadioView;

    public LiveRadioPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, hence a local field count of 0.
        super(bindingComponent, root, 0);
        liveRadioView = root.findViewById(R.id.extendedPlayerView);
        // Tags the root so data binding can find this binding from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables or fields there is never anything waiting to bind.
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
