/*
 * Gives SearchFragment a component, created lazily and reachable from any thread, and injects the
 * fragment from it once it is attached. Each onAttach overload first builds a ContextWrapper over
 * the host context and then calls inject(). inject() casts the component to
 * SearchFragment_GeneratedInjector and fills the fragment's fields. getContext and
 * onGetLayoutInflater hand out that wrapper instead of the plain host context, and the default
 * ViewModel factory is routed through ViewModelFactoryHelper.
 */
package au.net.rentatia.triplej.search.features;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.Checks;
import unnamed.ComponentHolder;
import unnamed.ComponentProvider;
import unnamed.ContextHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_SearchFragment extends Fragment implements ComponentHolder {
  /**
   * volatile makes a fully built manager visible to other threads once it is assigned, which the
   * double check in getComponentManager depends on.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * getComponentManager calls this at most once per fragment, under the lock, so an override
   * decides which manager every later call sees.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Lazily creates the component manager using double-checked locking. */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ComponentProvider componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is first built; when true, getContext falls
   * through to the wrapper even while the fragment's own context is null.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject(), so this flag makes only the first call inject the
   * fragment.
   */
  private boolean injected = false;

  public Hilt_SearchFragment() {
    super();
  }

  public Hilt_SearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when a wrapper already exists for a different activity, that is, when the same
    // fragment instance is attached to a new activity.
    Checks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is built only once, so a later attach reuses the first one; the check in
      // onAttach(Activity) is what detects a changed activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextHelper.hasDisabledGetContextFix(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the fragment is detached the host context is null, so null is returned unless
    // disableGetContextFix is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so an injection that throws is not retried by a
      // later call.
      injected = true;
      ((SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>cast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context that wraps the inflater's context
    // together with this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The helper receives both this fragment and the default factory from Fragment, and its result
    // replaces that default.
    return ViewModelFactoryHelper.createViewModelProviderFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
