package au.net.rentatia.triplej.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentSupplier;
import unnamed.ComponentManager;
import unnamed.ComponentManagerHolder;
import unnamed.ContextAvailableListener;
import unnamed.FrequencyFinderActivityInjector;
import unnamed.SavedStateHolder;
import unnamed.UncheckedCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_FrequencyFinderActivity extends AppCompatActivity implements ComponentManagerHolder {
  /**
   * Saved-state holder; given creation extras in onCreate and released in onDestroy.
   */
  public SavedStateHolder viewModelHolder;

  private void setupViewModel() {
    Hilt_FrequencyFinderActivity activity = this;
    // Skipped entirely unless the application is a ComponentManager; viewModelHolder then remains
    // null and onDestroy does nothing with it.
    if (activity.getApplication() instanceof ComponentManager) {
      viewModelHolder = activity.getComponentManager().getSavedStateHolder();
      if (viewModelHolder.needsExtras()) {
        viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Created lazily by getComponentManager; volatile so the unlocked first check sees a complete
   * object published by another thread.
   */
  public volatile ActivityComponentSupplier componentManager;

  /**
   * Monitor for the second null check, so that only one supplier is ever assigned even if two
   * threads race.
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
            Hilt_FrequencyFinderActivity activity = Hilt_FrequencyFinderActivity.this;activity.inject();
          }
        });
  }

  /**
   * Runs at most once per instance: injected flips to true before the component call, so repeated
   * context callbacks are ignored.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      // The component returned by generatedComponent must implement
      // FrequencyFinderActivityInjector, or this cast throws ClassCastException.
      FrequencyFinderActivityInjector generatedComponent = (FrequencyFinderActivityInjector)generatedComponent();
      Object activity = UncheckedCasts.cast(this);
      generatedComponent.injectFrequencyFinderActivity(((FrequencyFinderActivity)activity));
    }
  }

  public Hilt_FrequencyFinderActivity() {
    super();
    // Registration has to happen here, before onCreate, because the listener only fires when the
    // context becomes available.
    registerInjectionListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // setupViewModel follows super.onCreate, so creation extras are read from an activity that has
    // already been created.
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
