/*
 * Keeps no child views; callers reach the layout only through the root that the base class holds.
 * Every binding hook is empty or returns false, since nothing is bound from data.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_show_details_loading (the loading view of ShowDetailsFragment). The
 * layout has no variables.
 */
public class IncludeShowDetailsLoadingBinding extends ViewDataBinding {

    public IncludeShowDetailsLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Tags the root so the binding can be fetched back from it; invalidateAll then schedules a
        // rebind with no work.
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
