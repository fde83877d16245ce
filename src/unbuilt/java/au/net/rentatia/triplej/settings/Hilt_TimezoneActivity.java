/*
 * Injects its TimezoneActivity subclass and supplies a view-model factory backed by an
 * activity-scoped component. Construction registers a context listener whose callback calls
 * inject. inject builds the component lazily through getComponentManager and performs member
 * injection only once. onCreate sets up a saved-state holder after the superclass has run, and
 * onDestroy releases it if one was obtained.
 */
package au.net.rentatia.triplej.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentSupplier;
import unnamed.ComponentManager;
import unnamed.ComponentManagerHolder;
import unnamed.ContextAvailableListener;
import unnamed.SavedStateHolder;
import unnamed.TimezoneActivityInjector;
import unnamed.UncheckedCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_TimezoneActivity extends AppCompatActivity implements ComponentManagerHolder {
  /**
   * Saved-state holder; given creation extras in onCreate and released in onDestroy.
   */
  public SavedStateHolder viewModelHolder;

  private void setupViewModel() {
    Hilt_TimezoneActivity activity = this;
    // The holder is obtained only for applications that are ComponentManagers; otherwise it stays
    // null, and the null check in onDestroy covers that case.
    if (activity.getApplication() instanceof ComponentManager) {
      viewModelHolder = activity.getComponentManager().getSavedStateHolder();
      if (viewModelHolder.needsExtras()) {
        viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked lazy field: volatile makes a supplier assigned under componentLock visible to
   * threads that read it without locking.
   */
  public volatile ActivityComponentSupplier componentManager;

  public final Object componentLock = new Object();

  public final ActivityComponentSupplier getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentSupplier createComponentManager() {
    return new ActivityComponentSupplier(this);
  }

  /**
   * Prevents a second injection if the context-available callback runs more than once.
   */
  public boolean injected = false;

  private void registerInjectionListener() {
    addOnContextAvailableListener(
        new ContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_TimezoneActivity activity = Hilt_TimezoneActivity.this;activity.inject();
          }
        });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Fails with ClassCastException if the generated component does not implement
      // TimezoneActivityInjector.
      TimezoneActivityInjector generatedComponent = (TimezoneActivityInjector)generatedComponent();
      Object activity = UncheckedCasts.cast(this);
      generatedComponent.injectTimezoneActivity(((TimezoneActivity)activity));
    }
  }

  public Hilt_TimezoneActivity() {
    super();
    // Registering from the constructor guarantees that the listener exists before the context is
    // made available.
    registerInjectionListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to ViewModelFactories with the default factory from the superclass, so
    // component-provided view models are used for this activity.
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupViewModel();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewModelHolder != null) {
      viewModelHolder.release();
    }
  }
}
