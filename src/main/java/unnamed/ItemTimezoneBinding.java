/*
 * Holds a timezone row's radio button and three texts (name, states, time), built through the
 * static inflate methods that inflate item_timezone and wrap its root. Unlike the constructors of
 * the other layout bindings, this one neither tags the root nor requests a rebind, and
 * invalidateAll is empty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_timezone, one row of the timezone list (TimezoneViewHolder).
 */
public class ItemTimezoneBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView timezoneName;

  @NonNull
  public final TextView timezoneStates;

  @NonNull
  public final TextView timezoneTime;

  protected ItemTimezoneBinding(@NonNull View root) {
    // The null is the binding component, cast to Object to pick the base constructor; 0 means no
    // observed fields.
    super((Object) null, root, 0);
    this.radioButton = root.findViewById(R.id.radioButton);
    this.timezoneName = root.findViewById(R.id.timezoneName);
    this.timezoneStates = root.findViewById(R.id.timezoneStates);
    this.timezoneTime = root.findViewById(R.id.timezoneTime);
  }

  @NonNull
  public static ItemTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimezoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent but not attached, so layout parameters come from that parent;
    // attaching is done by hand below when asked.
    View root = inflater.inflate(R.layout.item_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemTimezoneBinding(root);
  }

  // No variables and no expressions: nothing to bind.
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

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
