/*
 * Gives the show details screen typed access to its collapsing header, toolbar group, error and
 * loading states, the show's artwork and text, and the episode list. Every view is resolved once
 * by id in the constructor, and loadingView is wrapped in its own nested binding. Nothing is bound
 * by expressions, so the overrides below only report that no work is pending and that no variables
 * exist.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import au.net.rentatia.triplej.R;
import au.net.rentatia.triplej.core.widget.ErrorBannerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding of layout fragment_show_details (ShowDetailsFragment). The layout has no variables.
 */
public class FragmentShowDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView showContentArtwork;
    @NonNull
    public final ThresholdView thresholdView;
    @NonNull
    public final LinearLayout toolbarGroup;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ErrorBannerView errorBanner;
    @NonNull
    public final IncludeShowDetailsLoadingBinding loadingView;
    @NonNull
    public final LinearLayout contentGroup;
    @NonNull
    public final ImageView showBrandArtwork;
    @NonNull
    public final TextView showTitle;
    @NonNull
    public final TextView showDescription;
    @NonNull
    public final TextView showPresenters;
    @NonNull
    public final RecyclerView episodesList;

    public FragmentShowDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        collapsingToolbar = root.findViewById(R.id.collapsingToolbar);
        showContentArtwork = root.findViewById(R.id.showContentArtwork);
        thresholdView = root.findViewById(R.id.thresholdView);
        toolbarGroup = root.findViewById(R.id.toolbarGroup);
        toolbar = root.findViewById(R.id.toolbar);
        errorBanner = root.findViewById(R.id.errorBanner);
        // The loading placeholder uses the same nested binding class as the playlist landing
        // screen's bannerShimmer, built here over the view with id loadingView.
        loadingView = new IncludeShowDetailsLoadingBinding(bindingComponent, root.findViewById(R.id.loadingView));
        contentGroup = root.findViewById(R.id.contentGroup);
        showBrandArtwork = root.findViewById(R.id.showBrandArtwork);
        showTitle = root.findViewById(R.id.showTitle);
        showDescription = root.findViewById(R.id.showDescription);
        showPresenters = root.findViewById(R.id.showPresenters);
        episodesList = root.findViewById(R.id.episodesList);
        // Ties this binding to the root view so the library finds it for that view afterwards; it
        // comes after the lookups, so every field is already set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because without variables there is never a change waiting to be applied.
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

    /**
     * Empty because the layout has no binding expressions; any content these views show must be
     * set on them through the fields above.
     */
    @Override
    protected void executeBindings() {
    }
}
