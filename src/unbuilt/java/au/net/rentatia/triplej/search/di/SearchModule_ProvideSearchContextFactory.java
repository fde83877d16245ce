/*
 * Builds a SingleIndexSearchContext from a Context, a ConsentHandler and a TripleJRemoteConfig,
 * each taken from its own Provider. get() asks all three providers on every call and passes the
 * values to the static provideSearchContext. That method hands them to SearchModule.INSTANCE and
 * rejects a null result with Preconditions.checkNotNull. The static create method and the static
 * provider method let a caller either keep a reusable factory or build a context straight from
 * values it already holds.
 */
package au.net.rentatia.triplej.search.di;

import android.content.Context;

import au.net.rentatia.search.SingleIndexSearchContext;
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig;

import unnamed.ConsentHandler;
import unnamed.Factory;
import dagger.internal.Preconditions;
import unnamed.Provider;

public final class SearchModule_ProvideSearchContextFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ConsentHandler> androidIdfvAnalyticsControllerProvider;

  private final Provider<TripleJRemoteConfig> tripleJRemoteConfigProvider;

  public SearchModule_ProvideSearchContextFactory(Provider<Context> contextProvider,
      Provider<ConsentHandler> androidIdfvAnalyticsControllerProvider,
      Provider<TripleJRemoteConfig> tripleJRemoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.androidIdfvAnalyticsControllerProvider = androidIdfvAnalyticsControllerProvider;
    this.tripleJRemoteConfigProvider = tripleJRemoteConfigProvider;
  }

  @Override
  public SingleIndexSearchContext get() {
    // Arguments are fetched in constructor order and nothing is cached here, so each get() makes a
    // fresh call into SearchModule with fresh provider values.
    return provideSearchContext(contextProvider.get(), androidIdfvAnalyticsControllerProvider.get(), tripleJRemoteConfigProvider.get());
  }

  public static SearchModule_ProvideSearchContextFactory create(
      Provider<Context> contextProvider,
      Provider<ConsentHandler> androidIdfvAnalyticsControllerProvider,
      Provider<TripleJRemoteConfig> tripleJRemoteConfigProvider) {
    return new SearchModule_ProvideSearchContextFactory(contextProvider, androidIdfvAnalyticsControllerProvider, tripleJRemoteConfigProvider);
  }

  public static SingleIndexSearchContext provideSearchContext(Context context,
      ConsentHandler androidIdfvAnalyticsController, TripleJRemoteConfig tripleJRemoteConfig) {
    // A null from SearchModule becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(SearchModule.INSTANCE.provideSearchContext(context, androidIdfvAnalyticsController, tripleJRemoteConfig));
  }
}
