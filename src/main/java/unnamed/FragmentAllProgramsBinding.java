/*
 * Holds direct references to the views of a tabbed programs screen: a status bar spacer, toolbar,
 * tab layout, error banner and a ViewPager2, each found once by id when the binding is built. The
 * layout declares no variables, so no binding pass ever writes to these views and callers drive
 * them through the fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import au.net.rentatia.triplej.R;
import au.net.rentatia.triplej.core.widget.ErrorBannerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout fragment_all_programs (AllProgramsFragment). The layout has no variables.
 */
public class FragmentAllProgramsBinding extends ViewDataBinding {
    @NonNull
    public final View statusBarSpacer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ErrorBannerView errorBanner;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentAllProgramsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        statusBarSpacer = root.findViewById(R.id.statusBarSpacer);
        toolbar = root.findViewById(R.id.toolbar);
        tabLayout = root.findViewById(R.id.tabLayout);
        errorBanner = root.findViewById(R.id.errorBanner);
        viewPager = root.findViewById(R.id.viewPager);
        // Tags the root view with this binding so the library can map that view back to it later.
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
        // No variable id is accepted, so setting one through the generic path reports it as
        // unknown and changes nothing.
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
