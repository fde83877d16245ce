/*
 * View binding for the frequency-by-location screen: inflate builds the layout, and the
 * constructor looks up each child view once and keeps it in a final field. It extends
 * ViewDataBinding but holds no variables or observed fields, so each binding hook does nothing or
 * returns false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_current_location_frequency (CurrentLocationFrequencyActivity): the two closest
 * stations with their frequencies.
 */
public class CurrentLocationFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView firstStationName;

  @NonNull
  public final TextView firstStationFrequency;

  @NonNull
  public final TextView secondStationName;

  @NonNull
  public final TextView secondStationFrequency;

  protected CurrentLocationFrequencyBinding(@NonNull View root) {
    // No DataBindingComponent and zero observable fields, which is why onFieldChange never reports
    // a change.
    super((Object) null, root, 0);
    // The layout's root view must be a LinearLayout, or this cast throws.
    this.container = (LinearLayout) root;
    this.statusBarSpacer = root.findViewById(R.id.statusBarSpacer);
    this.toolbar = root.findViewById(R.id.toolbar);
    // Field names differ from the ids: the station name views are firstLocation and secondLocation
    // in the layout.
    this.firstStationName = root.findViewById(R.id.firstLocation);
    this.firstStationFrequency = root.findViewById(R.id.firstFrequency);
    this.secondStationName = root.findViewById(R.id.secondLocation);
    this.secondStationFrequency = root.findViewById(R.id.secondFrequency);
  }

  @NonNull
  public static CurrentLocationFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentLocationFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root afterwards; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_current_location_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new CurrentLocationFrequencyBinding(root);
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
