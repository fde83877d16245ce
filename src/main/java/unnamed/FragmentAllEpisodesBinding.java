/*
 * Holds direct references to four views of an episode-list screen, a status bar spacer, a toolbar,
 * an error banner and a recycler view, each found once by id when the binding is built. The layout
 * declares no variables, so no binding pass ever writes to these views and callers drive them
 * through the fields.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import au.net.rentatia.triplej.core.widget.ErrorBannerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * Binding of layout fragment_all_episodes (AllEpisodesFragment). The layout has no variables.
 */
public class FragmentAllEpisodesBinding extends ViewDataBinding {
    @NonNull
    public final View statusBarSpacer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ErrorBannerView errorBanner;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each lookup must find its id under root, since the fields are marked non-null and nothing
     * checks the result.
     */
    public FragmentAllEpisodesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        statusBarSpacer = root.findViewById(R.id.statusBarSpacer);
        toolbar = root.findViewById(R.id.toolbar);
        errorBanner = root.findViewById(R.id.errorBanner);
        recyclerView = root.findViewById(R.id.recyclerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returning false lets the library's pending-binding pass skip executeBindings, which is
        // empty anyway.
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
