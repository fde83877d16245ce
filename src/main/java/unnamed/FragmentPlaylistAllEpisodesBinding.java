/*
 * Holds the two views of a playlist episode list, an error banner and a recycler view, each found
 * once by id when the binding is built. The layout declares no variables and executeBindings is
 * empty, so callers fill and show these views themselves.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import au.net.rentatia.triplej.core.widget.ErrorBannerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * Binding of layout fragment_playlist_all_episodes (PlaylistAllEpisodesFragment). The layout has no variables.
 */
public class FragmentPlaylistAllEpisodesBinding extends ViewDataBinding {
    @NonNull
    public final ErrorBannerView errorBanner;
    @NonNull
    public final RecyclerView episodesRecyclerView;

    public FragmentPlaylistAllEpisodesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        errorBanner = root.findViewById(R.id.errorBanner);
        episodesRecyclerView = root.findViewById(R.id.episodesRecyclerView);
        // Tags root with this binding so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // False lets the pending pass skip executeBindings.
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
