/*
 * String preference backed by a store's SharedPreferences, with a lazily loaded cached value.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.content.SharedPreferences;

public final class StringPreference {

  public final PreferenceStore store;

  public final String key;

  private final String defaultValue;

  public boolean loaded;

  public String cachedValue;

  public StringPreference(PreferenceStore store, String key, String defaultValue) {
    this.store = store;
    Preconditions.checkNotEmpty(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public final String get() {
    // The first get reads the stored value, or the default when the key is absent; later calls
    // return the cache without reading again.
    if (!loaded) {
      loaded = true;
      cachedValue = store.getPreferences().getString(key, defaultValue);
    }
    return cachedValue;
  }

  public final void set(String str) {
    SharedPreferences.Editor edit = store.getPreferences().edit();
    edit.putString(key, str);
    // apply commits in the background, while the cache is updated at once so the next get returns
    // the new value.
    edit.apply();
    cachedValue = str;
  }

}
