/*
 * A data binding for a layout with no variables or observed fields, so every binding hook below is
 * empty or returns false and only the container lookup does any work.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * Binding of activity_hottest100_score_card (H100ScoreCardActivity): the container of the score
 * card fragment. The layout has no variables.
 */
public class ActivityHottest100ScoreCardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public ActivityHottest100ScoreCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells ViewDataBinding there are no observable fields to track.
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.container);
        // Tagging the root lets the binding be found again from its view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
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
