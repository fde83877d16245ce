/*
 * Holds the frequency finder screen's views: the root container, a status bar spacer, the toolbar,
 * a progress bar, the find button and the expandable frequency list. The static inflate methods
 * build the layout and wrap it, and the constructor casts the root and finds the rest by id. There
 * are no variables, so every binding override is a no-op.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_frequency_finder (FrequencyFinderActivity).
 */
public class FrequencyFinderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button findButton;

  @NonNull
  public final ExpandableListView frequencyList;

  protected FrequencyFinderBinding(@NonNull View root) {
    super((Object) null, root, 0);
    // The root itself is the container, so the layout's top element must be a LinearLayout or this
    // cast throws ClassCastException.
    this.container = (LinearLayout) root;
    this.statusBarSpacer = root.findViewById(R.id.statusBarSpacer);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.progress = root.findViewById(R.id.progress);
    this.findButton = root.findViewById(R.id.findButton);
    this.frequencyList = root.findViewById(R.id.frequencyList);
  }

  @NonNull
  public static FrequencyFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequencyFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, because the addView below does the attaching and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_frequency_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FrequencyFinderBinding(root);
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
