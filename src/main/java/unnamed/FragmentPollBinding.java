/*
 * Exposes the poll dialog's question text and its list of answers, both found by id at
 * construction. No variables are declared, so setVariable turns down every id and executeBindings
 * does nothing; both views have to be filled through these fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import au.net.rentatia.triplej.R;

/**
 * Binding of layout fragment_poll (PollDialogFragment): the poll's title and its answers.
 */
public class FragmentPollBinding extends ViewDataBinding {
    @NonNull
    public final TextView pollQuestionTitle;
    @NonNull
    public final RecyclerView pollAnswersRecyclerView;

    public FragmentPollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        pollQuestionTitle = root.findViewById(R.id.pollQuestionTitle);
        pollAnswersRecyclerView = root.findViewById(R.id.pollAnswersRecyclerView);
        setRootTag(root);
        // Schedules a rebind through requestRebind; because executeBindings is empty, that pass
        // changes no view.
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

    /**
     * Returning false tells the caller that this layout does not handle the given variable id.
     */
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
