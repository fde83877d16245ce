/*
 * Holds the views of the playlist landing screen, each looked up once by id when the binding is
 * built, for the fragment to drive directly. The layout has no variables and no observed fields,
 * so the binding overrides report nothing to do and executeBindings is empty. What remains is a
 * set of typed view references plus two nested bindings for the banner layouts.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import au.net.rentatia.triplej.core.widget.ErrorBannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * Binding of layout fragment_playlist_landing (ShowPlaylistLandingFragment). The layout has no variables.
 */
public class FragmentPlaylistLandingBinding extends ViewDataBinding {
    /**
     * This is the only field marked nullable, because findViewById returns null when the inflated
     * layout has no view with this id, so callers must check it before use.
     */
    @Nullable
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;
    @NonNull
    public final ErrorBannerView networkError;
    @NonNull
    public final IncludeShowDetailsLoadingBinding bannerShimmer;
    @NonNull
    public final IncludeLandingBannerBinding bannerImage;
    @NonNull
    public final LinearLayout topAppBarLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentPlaylistLandingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable local fields the base class tracks; with none,
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        appBarLayout = root.findViewById(R.id.appBarLayout);
        collapsingLayout = root.findViewById(R.id.collapsingLayout);
        networkError = root.findViewById(R.id.networkError);
        // Each nested layout gets its own binding object, built over the view found under this id.
        bannerShimmer = new IncludeShowDetailsLoadingBinding(bindingComponent, root.findViewById(R.id.bannerShimmer));
        bannerImage = new IncludeLandingBannerBinding(bindingComponent, root.findViewById(R.id.bannerImage));
        topAppBarLayout = root.findViewById(R.id.topAppBarLayout);
        toolbar = root.findViewById(R.id.toolbar);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
        // Tags the root with this binding so the data binding library can hand back the same
        // binding for this view later; it runs after every lookup, so the binding is complete by
        // then.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
