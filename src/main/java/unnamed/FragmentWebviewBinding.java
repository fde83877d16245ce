/*
 * Gives the web view screen its toolbar, progress bar and WebView. Unlike the bindings above, this
 * class creates its own instances: inflate builds the layout and wraps it, and bind wraps a view
 * that is already inflated. The constructor only looks up the three views; it sets no root tag,
 * and invalidateAll does nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_webview (WebViewFragment): toolbar, load progress and the web view.
 */
public class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webview;

  protected FragmentWebviewBinding(@NonNull View root) {
    super((Object) null, root, 0);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.progress = root.findViewById(R.id.progress);
    this.webview = root.findViewById(R.id.webview);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, while
    // attaching is left to the next lines.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true needs a non-null parent; the one-argument inflate passes
      // null with false, so it never gets here.
      parent.addView(root);
    }
    return new FragmentWebviewBinding(root);
  }

  /**
   * Used by the app's DataBinderMapperImpl for views inflated through DataBindingUtil.
   */
  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view) {
    return new FragmentWebviewBinding(view);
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
