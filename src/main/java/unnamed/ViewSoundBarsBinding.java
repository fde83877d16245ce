/*
 * Holds the five bar views of an inflated view_sound_bars layout as fields, each looked up once by
 * id in the constructor. With no layout variables, setVariable, onFieldChange and
 * hasPendingBindings return false, and executeBindings is empty.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.net.rentatia.triplej.R;

/**
 * Binding of layout view_sound_bars (SoundBars' content). The layout has no variables.
 */
public class ViewSoundBarsBinding extends ViewDataBinding {
    @NonNull
    public final View bar1;
    @NonNull
    public final View bar2;
    @NonNull
    public final View bar3;
    @NonNull
    public final View bar4;
    @NonNull
    public final View bar5;

    public ViewSoundBarsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero is the count of observed fields, since the layout has no observable expressions.
        super(bindingComponent, root, 0);
        bar1 = root.findViewById(R.id.bar1);
        bar2 = root.findViewById(R.id.bar2);
        bar3 = root.findViewById(R.id.bar3);
        bar4 = root.findViewById(R.id.bar4);
        bar5 = root.findViewById(R.id.bar5);
        // Stores this binding as the root's tag; the constructor then requests its first rebind.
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
