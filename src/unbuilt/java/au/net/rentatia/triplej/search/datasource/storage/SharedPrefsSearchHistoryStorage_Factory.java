/*
 * Builds SharedPrefsSearchHistoryStorage objects from two providers, one for SharedPreferences and
 * one for a JsonConverter. create wraps the providers in a factory. get resolves both providers
 * and passes the results to newInstance, which calls the storage constructor directly.
 */
package au.net.rentatia.triplej.search.datasource.storage;

import android.content.SharedPreferences;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;
import unnamed.JsonConverter;

public final class SharedPrefsSearchHistoryStorage_Factory implements DependencyFactory {
  private final DependencyProvider<SharedPreferences> sharedPreferencesProvider;

  private final DependencyProvider<JsonConverter> gsonProvider;

  public SharedPrefsSearchHistoryStorage_Factory(
      DependencyProvider<SharedPreferences> sharedPreferencesProvider, DependencyProvider<JsonConverter> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPrefsSearchHistoryStorage get() {
    // Both providers are asked again on every call, and a new storage object is returned each
    // time.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static SharedPrefsSearchHistoryStorage_Factory create(
      DependencyProvider<SharedPreferences> sharedPreferencesProvider, DependencyProvider<JsonConverter> gsonProvider) {
    return new SharedPrefsSearchHistoryStorage_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a storage without going through
   * providers.
   */
  public static SharedPrefsSearchHistoryStorage newInstance(SharedPreferences sharedPreferences,
      JsonConverter gson) {
    return new SharedPrefsSearchHistoryStorage(sharedPreferences, gson);
  }
}
