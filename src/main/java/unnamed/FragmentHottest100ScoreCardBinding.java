/*
 * Binds a score card screen whose only bound value is the infographic ViewPager's page list; the
 * rest of its eighteen view fields are plain references found by id. A view model and a string
 * item binding are set through typed setters, each marking the binding pending and requesting a
 * rebind; executeBindings then passes the view model's current tab titles and the item binding to
 * the collection adapter library. No observer is registered on the titles, so a later change to
 * them shows only after a setter or invalidateAll requests another pass.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import java.util.List;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import au.net.rentatia.triplej.R;
import au.net.rentatia.triplej.core.widget.DynamicLinearLayout;
import au.net.rentatia.triplej.core.widget.ErrorBannerView;
import au.net.rentatia.triplej.hottest100.features.scorecard.ScoreCardViewModel;

/**
 * Binding of fragment_hottest100_score_card (ScoreCardFragment). Its variables: the view model,
 * whose tab titles (the infographic image URLs) are the infographic pager's pages, and the pages'
 * item binding.
 */
public class FragmentHottest100ScoreCardBinding extends ViewDataBinding {
    @NonNull public final MaterialToolbar toolbar;
    @NonNull public final ProgressBar loadingView;
    @NonNull public final ErrorBannerView errorView;
    @NonNull public final NestedScrollView contentContainer;
    @NonNull public final ImageView badgeImage;
    @NonNull public final ProgressBar badgeProgress;
    @NonNull public final LinearLayout badgeTextContainer;
    @NonNull public final TextView badgeTitle;
    @NonNull public final TextView badgeDescription;
    @NonNull public final MaterialButton shareButton;
    @NonNull public final ViewPager infographicPager;
    @NonNull public final TextView trackListTitle;
    @NonNull public final DynamicLinearLayout countdownRangeSelector;
    @NonNull public final DynamicLinearLayout trackList;
    @NonNull public final View switchListDivider;
    @NonNull public final Button switchListButton;
    @NonNull public final LinearLayout donateContainer;
    @NonNull public final MaterialButton donateButton;

    @Nullable private ScoreCardViewModel viewModel;
    @Nullable private ItemBinding<String> itemBinding;

    /** Whether a variable changed since the views were last bound. */
    private boolean pending = true;

    /**
     * Instead of calling invalidateAll here, pending starts true, so the first pass runs once a
     * setter requests a rebind or executePendingBindings is called.
     */
    public FragmentHottest100ScoreCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        loadingView = root.findViewById(R.id.loadingView);
        errorView = root.findViewById(R.id.errorView);
        contentContainer = root.findViewById(R.id.contentContainer);
        badgeImage = root.findViewById(R.id.badgeImage);
        badgeProgress = root.findViewById(R.id.badgeProgress);
        badgeTextContainer = root.findViewById(R.id.badgeTextContainer);
        badgeTitle = root.findViewById(R.id.badgeTitle);
        badgeDescription = root.findViewById(R.id.badgeDescription);
        shareButton = root.findViewById(R.id.shareButton);
        infographicPager = root.findViewById(R.id.h100ScoreCardInfographicPager);
        trackListTitle = root.findViewById(R.id.trackListTitle);
        countdownRangeSelector = root.findViewById(R.id.countdownRangeSelector);
        trackList = root.findViewById(R.id.trackList);
        switchListDivider = root.findViewById(R.id.switchListDivider);
        switchListButton = root.findViewById(R.id.switchListButton);
        donateContainer = root.findViewById(R.id.donateContainer);
        donateButton = root.findViewById(R.id.donateButton);
        setRootTag(root);
    }

    @Nullable
    public ScoreCardViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ItemBinding<String> getItemBinding() {
        return itemBinding;
    }

    /**
     * Setting the view model, even to null or the same instance, marks the binding pending; the
     * next pass reads that model's tab titles.
     */
    public void setViewModel(@Nullable ScoreCardViewModel viewModel) {
        this.viewModel = viewModel;
        pending = true;
        requestRebind();
    }

    public void setItemBinding(@Nullable ItemBinding<String> itemBinding) {
        this.itemBinding = itemBinding;
        pending = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        pending = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variables are reachable only through the typed setters above; no id is accepted
        // here, so setting one by id returns false and changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, as the binding was built with zero local fields, so this
        // callback has nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag first means a setter called during this pass leaves the binding
        // pending again instead of being lost.
        pending = false;
        // With no view model the pages are null; with one, they are whatever getTabTitles holds at
        // this moment, which may also be null before its first value.
        List<String> pages = viewModel == null ? null : viewModel.getTabTitles().getValue();
        // The adapter call is skipped while no item binding is set, so until setItemBinding is
        // called the pager is left untouched.
        if (itemBinding != null) {
            BindingCollectionAdapters.setAdapter(infographicPager, itemBinding, pages, null, null);
        }
    }
}
