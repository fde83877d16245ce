/*
 * Fragment base that gives its subclass a context wrapper and one-time dependency injection. The
 * wrapper is built lazily from the host context and returned by getContext. Both onAttach
 * overloads build it and then inject through the generated component. The Activity overload first
 * checks that a re-attach uses the same activity. The layout inflater is cloned onto an inflater
 * context built for this fragment.
 */
package au.net.rentatia.triplej.hottest100.features.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.Casts;
import unnamed.Checks;
import unnamed.ComponentContexts;
import unnamed.ComponentHolder;
import unnamed.ContextReadiness;
import unnamed.FragmentInjectorComponent;
import unnamed.WebViewFragment;

/**
 * A fragment that needs Hilt injection.
 */
public abstract class Hilt_AuthenticatedWebViewFragment extends WebViewFragment {

  /**
   * Built once and reused; null until getContext or onAttach builds it.
   */
  public ContextWrapper componentContext;

  /**
   * Recorded together with the wrapper, so true implies the wrapper exists.
   */
  public boolean hiltContextReady;

  /**
   * Both onAttach overloads call inject; the flag turns every later call into a no-op.
   */
  public boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = ComponentContexts.createContextWrapper(super.getContext(), this);
      hiltContextReady = ContextReadiness.isReady(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null only when there is no host context and no ready wrapper was built; a wrapper built
    // while ready is still returned after the host context is gone.
    if (super.getContext() == null && !hiltContextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the injection call, so a failing injection is not retried. The instance must be
      // a ComponentHolder and a Hottest100AuthenticatedWebViewFragment, or the casts throw
      // ClassCastException.
      injected = true;
      ((FragmentInjectorComponent) ((ComponentHolder) Casts.unsafeCast(this)).generatedComponent())
          .injectHottest100AuthenticatedWebViewFragment(
              (Hottest100AuthenticatedWebViewFragment) Casts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(ComponentContexts.createInflaterContext(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fail fast if the fragment is attached again with a different context.
    ContextWrapper wrapper = componentContext;
    // The check passes on first attach, when the wrapper is null; afterwards the unwrapped context
    // must be the same activity instance.
    Checks.checkState(
        wrapper == null || ComponentContexts.unwrapContext(wrapper) == activity,
        "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
