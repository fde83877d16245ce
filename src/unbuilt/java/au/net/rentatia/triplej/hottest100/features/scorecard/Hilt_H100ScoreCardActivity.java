/*
 * Base activity that injects the dependencies of H100ScoreCardActivity and manages its saved-state
 * holder. The constructor registers a listener, so inject runs when the activity's context becomes
 * available. inject asks the lazily built component manager for its generated component and passes
 * the activity to onScoreCardActivity. onCreate gets the saved-state holder from that same
 * manager, and onDestroy clears it. The default ViewModel factory is wrapped by
 * ViewModelFactories.
 */
package au.net.rentatia.triplej.hottest100.features.scorecard;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.ContextReceiver;
import dagger.hilt.internal.GeneratedComponent;
import unnamed.GeneratedComponentApplication;
import unnamed.SavedStateHandleHolder;
import unnamed.ScoreCardViewListener;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.ViewModelFactories;

public abstract class Hilt_H100ScoreCardActivity extends AppCompatActivity implements GeneratedComponent {
  /**
   * Volatile so the double-checked locking in getComponentManager publishes a fully built manager
   * to other threads. It stays null until first requested.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_H100ScoreCardActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new ContextReceiver() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Get the internal {@link ActivityComponentManager} that holds the hilt component of this
   * Activity.
   */
  public final ActivityComponentManager getComponentManager() {
    // The second null check inside the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new instance of {@link ActivityComponentManager}. Subclasses can override to
   * provide custom {@link ActivityComponentManager}
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final void initSavedStateHandleHolder() {
    // Outside a GeneratedComponentApplication the holder stays null, and onDestroy allows for
    // that.
    if (getApplication() instanceof GeneratedComponentApplication) {
      savedStateHandleHolder =
          getComponentManager().savedStateHandleHolder();
      if (savedStateHandleHolder.isInUse()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    // The flag makes repeated context callbacks inject only once.
    if (!injected) {
      injected = true;
      ((ScoreCardViewListener) generatedComponent()).onScoreCardActivity(UnsafeCasts.<H100ScoreCardActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandleHolder skipped setup or onCreate never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
