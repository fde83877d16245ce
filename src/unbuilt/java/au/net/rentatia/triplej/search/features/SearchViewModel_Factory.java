/*
 * Builds SearchViewModel instances from eight dependencies, each held behind its own Provider. The
 * constructor only stores the providers. get() asks each one once, in a fixed order, and passes
 * the values to newInstance, which calls the SearchViewModel constructor in the same order. The
 * static create matches the constructor. newInstance lets a caller that already holds all eight
 * values skip the providers.
 */
package au.net.rentatia.triplej.search.features;

import au.net.rentatia.search.singleIndex.SingleIndexSearchBuilder;
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig;
import au.net.rentatia.triplej.search.datasource.storage.SearchHistoryStorage;

import unnamed.AnalyticsTracker;
import unnamed.CampaignSource;
import unnamed.Clock;
import unnamed.Factory;
import unnamed.MediaDataSettings;
import unnamed.Provider;
import unnamed.RecommendationsHelper;

public final class SearchViewModel_Factory implements Factory {
  /**
   * SingleIndexSearchBuilder is the type SearchModule_ProvideSingleIndexSearchBuilderFactory
   * produces.
   */
  private final Provider<SingleIndexSearchBuilder> singleIndexSearchBuilderProvider;

  /**
   * Declared as the SearchHistoryStorage type, which
   * SearchModule_ProvidesSearchHistoryStorageFactory supplies from a
   * SharedPrefsSearchHistoryStorage.
   */
  private final Provider<SearchHistoryStorage> searchHistoryStorageProvider;

  private final Provider<TripleJRemoteConfig> tripleJRemoteConfigProvider;

  private final Provider<RecommendationsHelper> recommendationsHelperProvider;

  private final Provider<AnalyticsTracker> analyticsControllerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MediaDataSettings> mediaDataSettingsProvider;

  /**
   * Takes the last position in get(), create and newInstance, matching the final SearchViewModel
   * constructor argument.
   */
  private final Provider<CampaignSource> terminusClientProvider;

  public SearchViewModel_Factory(Provider<SingleIndexSearchBuilder> singleIndexSearchBuilderProvider,
      Provider<SearchHistoryStorage> searchHistoryStorageProvider,
      Provider<TripleJRemoteConfig> tripleJRemoteConfigProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider,
      Provider<AnalyticsTracker> analyticsControllerProvider, Provider<Clock> clockProvider,
      Provider<MediaDataSettings> mediaDataSettingsProvider,
      Provider<CampaignSource> terminusClientProvider) {
    this.singleIndexSearchBuilderProvider = singleIndexSearchBuilderProvider;
    this.searchHistoryStorageProvider = searchHistoryStorageProvider;
    this.tripleJRemoteConfigProvider = tripleJRemoteConfigProvider;
    this.recommendationsHelperProvider = recommendationsHelperProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.clockProvider = clockProvider;
    this.mediaDataSettingsProvider = mediaDataSettingsProvider;
    this.terminusClientProvider = terminusClientProvider;
  }

  @Override
  public SearchViewModel get() {
    // Every call pulls all eight providers and returns a new SearchViewModel, so two calls yield
    // two distinct view models. The eight parameter types of newInstance are all different, so
    // swapping any two arguments in this call fails to compile.
    return newInstance(singleIndexSearchBuilderProvider.get(), searchHistoryStorageProvider.get(), tripleJRemoteConfigProvider.get(), recommendationsHelperProvider.get(), analyticsControllerProvider.get(), clockProvider.get(), mediaDataSettingsProvider.get(), terminusClientProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SingleIndexSearchBuilder> singleIndexSearchBuilderProvider,
      Provider<SearchHistoryStorage> searchHistoryStorageProvider,
      Provider<TripleJRemoteConfig> tripleJRemoteConfigProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider,
      Provider<AnalyticsTracker> analyticsControllerProvider, Provider<Clock> clockProvider,
      Provider<MediaDataSettings> mediaDataSettingsProvider,
      Provider<CampaignSource> terminusClientProvider) {
    return new SearchViewModel_Factory(singleIndexSearchBuilderProvider, searchHistoryStorageProvider, tripleJRemoteConfigProvider, recommendationsHelperProvider, analyticsControllerProvider, clockProvider, mediaDataSettingsProvider, terminusClientProvider);
  }

  /**
   * No null checks are made here, unlike the SearchModule provider methods; whatever the caller
   * passes reaches the SearchViewModel constructor unchanged.
   */
  public static SearchViewModel newInstance(SingleIndexSearchBuilder singleIndexSearchBuilder,
      SearchHistoryStorage searchHistoryStorage, TripleJRemoteConfig tripleJRemoteConfig,
      RecommendationsHelper recommendationsHelper, AnalyticsTracker analyticsController,
      Clock clock, MediaDataSettings mediaDataSettings, CampaignSource terminusClient) {
    return new SearchViewModel(singleIndexSearchBuilder, searchHistoryStorage, tripleJRemoteConfig, recommendationsHelper, analyticsController, clock, mediaDataSettings, terminusClient);
  }
}
