/*
 * Exposes a SharedPrefsSearchHistoryStorage as the SearchHistoryStorage type by passing the
 * implementation through the static SearchModule.providesSearchHistoryStorage. get() draws the
 * implementation from its provider, and the static method checks that the returned storage is not
 * null.
 */
package au.net.rentatia.triplej.search.di;

import au.net.rentatia.triplej.search.datasource.storage.SearchHistoryStorage;
import au.net.rentatia.triplej.search.datasource.storage.SharedPrefsSearchHistoryStorage;

import unnamed.Factory;
import dagger.internal.Preconditions;
import unnamed.Provider;

public final class SearchModule_ProvidesSearchHistoryStorageFactory implements Factory {
  private final Provider<SharedPrefsSearchHistoryStorage> implProvider;

  public SearchModule_ProvidesSearchHistoryStorageFactory(
      Provider<SharedPrefsSearchHistoryStorage> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public SearchHistoryStorage get() {
    return providesSearchHistoryStorage(implProvider.get());
  }

  public static SearchModule_ProvidesSearchHistoryStorageFactory create(
      Provider<SharedPrefsSearchHistoryStorage> implProvider) {
    return new SearchModule_ProvidesSearchHistoryStorageFactory(implProvider);
  }

  /**
   * Unlike the context and builder factories, this one calls SearchModule statically rather than
   * through SearchModule.INSTANCE; a null result raises NullPointerException.
   */
  public static SearchHistoryStorage providesSearchHistoryStorage(
      SharedPrefsSearchHistoryStorage impl) {
    return Preconditions.checkNotNull(SearchModule.providesSearchHistoryStorage(impl));
  }
}
