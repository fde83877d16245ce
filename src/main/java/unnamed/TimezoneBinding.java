/*
 * Inflates the activity_timezone layout and holds its root and four child views as fields. The
 * constructor looks each view up by id once. Both inflate overloads end in that protected
 * constructor. The layout carries no bindable data, so the binding hooks do nothing.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_timezone (TimezoneActivity).
 */
public class TimezoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passes no binding component and zero observed fields. The root must be a LinearLayout, or the
   * cast throws ClassCastException.
   */
  protected TimezoneBinding(@NonNull View root) {
    super((Object) null, root, 0);
    this.container = (LinearLayout) root;
    this.statusBarSpacer = root.findViewById(R.id.statusBarSpacer);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.description = root.findViewById(R.id.description);
    this.recyclerView = root.findViewById(R.id.timezone_recyclerView);
  }

  @NonNull
  public static TimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimezoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent so the root gets its layout params, but attaches it only below. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new TimezoneBinding(root);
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
