/*
 * A data binding of the main activity layout with no variables: the constructor looks up its views
 * and requests a rebind, and that rebind runs an executeBindings that binds nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import au.net.rentatia.triplej.R;

/**
 * Binding of layout activity_main and its sw600dp variant. Each variant has only one of the two
 * snackbar containers, and only the sw600dp one has topView, so those fields may be null.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final FragmentContainerView extendedPlayer;
    @NonNull
    public final ProgressBar progress;
    @Nullable
    public final CoordinatorLayout snackbarContainerA;
    @Nullable
    public final CoordinatorLayout snackbarContainerB;
    @Nullable
    public final View topView;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        bottomNav = root.findViewById(R.id.bottom_nav);
        extendedPlayer = root.findViewById(R.id.extended_player);
        progress = root.findViewById(R.id.progress);
        // findViewById returns null for an id the inflated variant lacks, which is why these three
        // fields are nullable.
        snackbarContainerA = root.findViewById(R.id.snackbarContainerA);
        snackbarContainerB = root.findViewById(R.id.snackbarContainerB);
        topView = root.findViewById(R.id.topView);
        setRootTag(root);
        // Runs after every field is set; requestRebind schedules executeBindings, which has
        // nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since executeBindings has no work, even right after a rebind was
        // requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that the variable id is not part of this layout.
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
