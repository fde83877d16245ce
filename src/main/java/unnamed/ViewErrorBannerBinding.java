/*
 * Holds the action button and message text of an inflated view_error_banner layout, looked up once
 * by id in the constructor. The layout has no variables, so setVariable refuses every id and
 * executeBindings does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * Binding of layout view_error_banner (ErrorBannerView's content). The layout has no variables.
 */
public class ViewErrorBannerBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView errorMessage;

    public ViewErrorBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        actionButton = root.findViewById(R.id.action_button);
        errorMessage = root.findViewById(R.id.error_message);
        // Tags the root with this binding so the data binding library can find it again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, which runs the empty executeBindings.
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
