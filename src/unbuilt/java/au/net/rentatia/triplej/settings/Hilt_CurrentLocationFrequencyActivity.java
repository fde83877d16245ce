/*
 * Base activity that injects its CurrentLocationFrequencyActivity subclass and routes view model
 * creation through a component the activity owns. The constructor registers a listener that calls
 * inject once the context is available. inject obtains the component through getComponentManager,
 * which creates the supplier on first use. After super.onCreate, setupViewModel fetches a
 * saved-state holder and hands it creation extras, and onDestroy releases that holder.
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
import unnamed.CurrentLocationFrequencyActivityInjector;
import unnamed.SavedStateHolder;
import unnamed.UncheckedCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_CurrentLocationFrequencyActivity extends AppCompatActivity implements ComponentManagerHolder {
  /**
   * Saved-state holder; given creation extras in onCreate and released in onDestroy.
   */
  public SavedStateHolder viewModelHolder;

  private void setupViewModel() {
    Hilt_CurrentLocationFrequencyActivity activity = this;
    // When the application is not a ComponentManager, viewModelHolder stays null, which is why
    // onDestroy checks it before releasing.
    if (activity.getApplication() instanceof ComponentManager) {
      viewModelHolder = activity.getComponentManager().getSavedStateHolder();
      if (viewModelHolder.needsExtras()) {
        viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public volatile ActivityComponentSupplier componentManager;

  /**
   * Guards the double-checked creation in getComponentManager; componentManager is volatile so a
   * thread that skips the lock still sees a fully built supplier.
   */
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

  public boolean injected = false;

  private void registerInjectionListener() {
    addOnContextAvailableListener(
        new ContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_CurrentLocationFrequencyActivity activity = Hilt_CurrentLocationFrequencyActivity.this;activity.inject();
          }
        });
  }

  public void inject() {
    // The flag is set before injecting, so a second call returns without injecting again.
    if (!injected) {
      injected = true;
      CurrentLocationFrequencyActivityInjector generatedComponent = (CurrentLocationFrequencyActivityInjector)generatedComponent();
      Object activity = UncheckedCasts.cast(this);
      generatedComponent.injectCurrentLocationFrequencyActivity(((CurrentLocationFrequencyActivity)activity));
    }
  }

  public Hilt_CurrentLocationFrequencyActivity() {
    super();
    // Registered in the constructor so the listener is already in place when the context becomes
    // available during creation.
    registerInjectionListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, passing it in along with this activity, so view models for
    // this activity are created through the component.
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
