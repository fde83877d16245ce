/*
 * Supplies a SingleIndexSearchBuilder that depends only on a SingleIndexSearchContext, the type
 * SearchModule_ProvideSearchContextFactory produces. get() asks the context provider for a value
 * and hands it to the static provideSingleIndexSearchBuilder. That method delegates to
 * SearchModule.INSTANCE and throws NullPointerException if the builder is null.
 */
package au.net.rentatia.triplej.search.di;

import au.net.rentatia.search.SingleIndexSearchContext;
import au.net.rentatia.search.singleIndex.SingleIndexSearchBuilder;

import unnamed.Factory;
import dagger.internal.Preconditions;
import unnamed.Provider;

public final class SearchModule_ProvideSingleIndexSearchBuilderFactory implements Factory {
  private final Provider<SingleIndexSearchContext> searchContextProvider;

  public SearchModule_ProvideSingleIndexSearchBuilderFactory(
      Provider<SingleIndexSearchContext> searchContextProvider) {
    this.searchContextProvider = searchContextProvider;
  }

  @Override
  public SingleIndexSearchBuilder get() {
    // The context provider is queried on every call, so each builder is made from whatever context
    // that provider returns at that moment.
    return provideSingleIndexSearchBuilder(searchContextProvider.get());
  }

  public static SearchModule_ProvideSingleIndexSearchBuilderFactory create(
      Provider<SingleIndexSearchContext> searchContextProvider) {
    return new SearchModule_ProvideSingleIndexSearchBuilderFactory(searchContextProvider);
  }

  public static SingleIndexSearchBuilder provideSingleIndexSearchBuilder(
      SingleIndexSearchContext searchContext) {
    return Preconditions.checkNotNull(SearchModule.INSTANCE.provideSingleIndexSearchBuilder(searchContext));
  }
}
