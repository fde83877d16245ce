/*
 * Exposes an answer row's picture, overlay view and text, found by id once, and a static bind that
 * returns the binding for an already inflated row. Nothing is bound from data, so every
 * data-binding hook does nothing or reports false.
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
 * Binding of layout item_poll_answer, one answer of the poll dialog: its picture, the tinted layer
 * over it and its text.
 */
public class ItemPollAnswerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView pollAnswerBackgroundImageView;
    @NonNull
    public final View answerBackground;
    @NonNull
    public final TextView answerText;

    public ItemPollAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        pollAnswerBackgroundImageView = root.findViewById(R.id.pollAnswerBackgroundImageView);
        // Field and id names differ here: the overlay is the view with id
        // pollAnswerForegroundView, and the text below is pollAnswerItemTextView.
        answerBackground = root.findViewById(R.id.pollAnswerForegroundView);
        answerText = root.findViewById(R.id.pollAnswerItemTextView);
        // Tagging the root lets DataBindingUtil find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemPollAnswerBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the binding DataBindingUtil returns for the view
        // is of another class.
        return (ItemPollAnswerBinding) DataBindingUtil.bind(view);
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
