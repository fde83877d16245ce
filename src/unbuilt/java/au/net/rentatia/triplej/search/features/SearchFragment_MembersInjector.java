/*
 * Injects a SearchFragment by writing an AnalyticsTracker into its screenAnalyticsController
 * field. injectMembers fetches the tracker from the provider on each call and passes it to the
 * static injectScreenAnalyticsController, which does the plain field assignment.
 */
package au.net.rentatia.triplej.search.features;

import unnamed.AnalyticsTracker;
import dagger.MembersInjector;
import unnamed.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<AnalyticsTracker> screenAnalyticsControllerProvider;

  public SearchFragment_MembersInjector(
      Provider<AnalyticsTracker> screenAnalyticsControllerProvider) {
    this.screenAnalyticsControllerProvider = screenAnalyticsControllerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<AnalyticsTracker> screenAnalyticsControllerProvider) {
    return new SearchFragment_MembersInjector(screenAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectScreenAnalyticsController(instance, screenAnalyticsControllerProvider.get());
  }

  public static void injectScreenAnalyticsController(SearchFragment instance,
      AnalyticsTracker screenAnalyticsController) {
    // Direct assignment needs the field to be visible from this package; there is no null check,
    // so a null tracker is stored as is.
    instance.screenAnalyticsController = screenAnalyticsController;
  }
}
