/*
 * Activity base that injects its subclass once and creates its component manager lazily. The
 * constructor registers a context-available listener, and that listener triggers the injection.
 * The manager is built under double-checked locking and supplies the generated component. After
 * onCreate, if the application is a ComponentProvider, the manager's extras holder gets the
 * default ViewModel creation extras; onDestroy clears the holder. The default ViewModel factory is
 * wrapped with this activity.
 */
package au.net.rentatia.triplej.hottest100.features.webview;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.ActivityInjectorComponent;
import unnamed.Casts;
import unnamed.ComponentHolder;
import unnamed.ComponentProvider;
import unnamed.ContextReceiver;
import unnamed.CreationExtrasHolder;
import unnamed.ViewModelFactories;

/**
 * An activity that needs Hilt injection.
 */
public abstract class Hilt_Hottest100AuthenticatedWebViewActivity extends AppCompatActivity
    implements ComponentHolder {

  /**
   * Stays null when the application is not a ComponentProvider, which is why onDestroy checks it.
   */
  public CreationExtrasHolder retainedLifecycle;

  /**
   * Volatile so the double-checked read outside the lock sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_Hottest100AuthenticatedWebViewActivity() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available during creation.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new ContextReceiver() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initializeViewModelCreation() {
    if (getApplication() instanceof ComponentProvider) {
      retainedLifecycle = getComponentManager().getExtrasHolder();
      // Extras are set only when the holder reports it needs them, so existing extras are not
      // replaced.
      if (retainedLifecycle.needsExtras()) {
        retainedLifecycle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the component manager, creating it lazily on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check stops two threads that both passed the first check from creating
          // two managers.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this activity. */
  public ActivityComponentManager createComponentManager() {
    // Not final, so a subclass can supply another manager; getComponentManager calls this once
    // while it returns non-null.
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the activity if not already injected.
   */
  public void injectActivity() {
    if (!injected) {
      // Set before the call, so repeated context callbacks or a failing injection do not inject
      // again.
      injected = true;
      ((ActivityInjectorComponent) generatedComponent())
          .injectHottest100AuthenticatedWebViewActivity(
              (Hottest100AuthenticatedWebViewActivity) Casts.unsafeCast(this));
    }
  }

  /** Returns the generated component for this activity. */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.wrap(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate so the holder is set up only once the activity itself has been
    // created.
    initializeViewModelCreation();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (retainedLifecycle != null) {
      retainedLifecycle.clear();
    }
  }
}
