/*
 * Exposes the views of an on-demand home screen whose root is a CoordinatorLayout: an insets view,
 * a toolbar, an error banner, a content view, a hero ViewPager2 with a TabLayout indicator, a chip
 * group and three chips, and a second ViewPager2. Each view is found once by id; with no variables
 * and an empty executeBindings, the binding only hands these references to its caller.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import au.net.rentatia.triplej.R;
import au.net.rentatia.triplej.core.widget.ErrorBannerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout fragment_ondemand (OnDemandFragment). The layout has no variables.
 */
public class FragmentOndemandBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout insetsContainer;
    @NonNull
    public final LinearLayout insetsView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ErrorBannerView errorBannerView;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final ViewPager2 heroPager;
    @NonNull
    public final TabLayout heroIndicator;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final Chip feedChip;
    @NonNull
    public final Chip programsChip;
    @NonNull
    public final Chip favouritesChip;
    @NonNull
    public final ViewPager2 pager;

    public FragmentOndemandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root view is itself the coordinator layout, so the layout's top-level element must
        // be a CoordinatorLayout or this cast throws.
        insetsContainer = (CoordinatorLayout) root;
        insetsView = root.findViewById(R.id.insetsView);
        toolbar = root.findViewById(R.id.toolbar);
        errorBannerView = root.findViewById(R.id.errorBannerView);
        contentView = root.findViewById(R.id.contentView);
        heroPager = root.findViewById(R.id.heroPager);
        heroIndicator = root.findViewById(R.id.heroIndicator);
        chipGroup = root.findViewById(R.id.chipGroup);
        feedChip = root.findViewById(R.id.feedChip);
        programsChip = root.findViewById(R.id.programsChip);
        favouritesChip = root.findViewById(R.id.favouritesChip);
        pager = root.findViewById(R.id.pager);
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
        // Nothing ever waits to be bound, so the library's pending pass skips the empty
        // executeBindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected, since the layout declares no variables.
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
