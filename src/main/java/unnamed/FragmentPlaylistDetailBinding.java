/*
 * Exposes the views of a playlist detail screen: a collapsing toolbar, a toolbar and a spacer, an
 * error banner, a header container, an episode recycler view, and two nested bindings for a
 * loading-state include and a playlist header include. Each is found once by id, with the nested
 * bindings built over their include roots. With no variables and an empty executeBindings, this
 * binding never forwards bind passes to the nested bindings.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import au.net.rentatia.triplej.core.widget.ErrorBannerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * Binding of layout fragment_playlist_detail (PlaylistDetailFragment). The layout has no variables.
 */
public class FragmentPlaylistDetailBinding extends ViewDataBinding {
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final View toolbarSpacer;
    @NonNull
    public final ErrorBannerView errorBanner;
    @NonNull
    public final IncludeShowDetailsLoadingBinding loadingState;
    @NonNull
    public final IncludePlaylistHeaderBinding header;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView episodesRecyclerView;

    public FragmentPlaylistDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        collapsingToolbar = root.findViewById(R.id.collapsingToolbar);
        toolbarSpacer = root.findViewById(R.id.toolbarSpacer);
        errorBanner = root.findViewById(R.id.errorBanner);
        // Both nested bindings get this binding's component, and each needs its include root to be
        // found by id, since the nested constructors receive the looked-up view.
        loadingState = new IncludeShowDetailsLoadingBinding(bindingComponent, root.findViewById(R.id.loadingState));
        header = new IncludePlaylistHeaderBinding(bindingComponent, root.findViewById(R.id.header));
        headerContainer = root.findViewById(R.id.headerContainer);
        toolbar = root.findViewById(R.id.toolbar);
        episodesRecyclerView = root.findViewById(R.id.episodesRecyclerView);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No binding work is ever pending, so the library skips the empty executeBindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected.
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
