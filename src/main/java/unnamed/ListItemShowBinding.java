/*
 * Holds a show row's artwork, title and schedule text, found once by id when the binding is built,
 * plus a static bind for a row view already inflated. Since nothing is bound from data, the hooks
 * report nothing to bind and executeBindings does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * Binding of layout list_item_show (ShowViewHolder). The layout has no variables.
 */
public class ListItemShowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView showArtwork;
    @NonNull
    public final TextView showTitle;
    @NonNull
    public final TextView showSchedule;

    public ListItemShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        showArtwork = root.findViewById(R.id.showArtwork);
        showTitle = root.findViewById(R.id.showTitle);
        showSchedule = root.findViewById(R.id.showSchedule);
        setRootTag(root);
        // Requests a rebind; with an empty executeBindings this changes no view.
        invalidateAll();
    }

    @NonNull
    public static ListItemShowBinding bind(@NonNull View view) {
        // Throws ClassCastException when the binding found for the view belongs to another binding
        // class.
        return (ListItemShowBinding) DataBindingUtil.bind(view);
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
