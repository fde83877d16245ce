/*
 * Produces SharedPreferences by passing the context provider's value to the static
 * SearchModule.providesSharedPreferences, and rejects a null result with
 * Preconditions.checkNotNull.
 */
package au.net.rentatia.triplej.search.di;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.Factory;
import dagger.internal.Preconditions;
import unnamed.Provider;

public final class SearchModule_ProvidesSharedPreferencesFactory implements Factory {
  private final Provider<Context> contextProvider;

  public SearchModule_ProvidesSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call asks contextProvider again and calls into SearchModule again; whether the same
    // SharedPreferences object comes back depends on SearchModule.
    return providesSharedPreferences(contextProvider.get());
  }

  public static SearchModule_ProvidesSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SearchModule_ProvidesSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(Context context) {
    return Preconditions.checkNotNull(SearchModule.providesSharedPreferences(context));
  }
}
