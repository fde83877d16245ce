/*
 * Runnable that brings a newly added lifecycle callback up to the host fragment's current
 * lifecycle state by replaying the missed callbacks in order. A state above 0 replays onCreate
 * with the bundle stored under bundleKey in the saved state, or null when there is no saved state.
 * States 2, 3, 4 and 5 add onStart, onResume, onStop and onDestroy.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleDispatcher
    implements Runnable {

  public final LifecycleHostFragment owner;
  public final LifecycleCallback callback;
  public final String bundleKey;

  public LifecycleDispatcher(LifecycleHostFragment hostFragment, LifecycleCallback lifecycleCallback, String string) {
    this.owner = hostFragment;
    this.callback = lifecycleCallback;
    this.bundleKey = string;
  }

  @Override
  public final void run() {
    // For example, a state of 3 calls onCreate, onStart and onResume, but not onStop or onDestroy.
    if (LifecycleHostFragment.getLifecycleState(this.owner) > 0) {
      this.callback.onCreate(
          LifecycleHostFragment.getSavedState(this.owner) != null
              ? LifecycleHostFragment.getSavedState(this.owner).getBundle(this.bundleKey)
              : null);
    }
    if (LifecycleHostFragment.getLifecycleState(this.owner) >= 2) {
      this.callback.onStart();
    }
    if (LifecycleHostFragment.getLifecycleState(this.owner) >= 3) {
      this.callback.onResume();
    }
    if (LifecycleHostFragment.getLifecycleState(this.owner) >= 4) {
      this.callback.onStop();
    }
    if (LifecycleHostFragment.getLifecycleState(this.owner) >= 5) {
      this.callback.onDestroy();
    }
  }
}
