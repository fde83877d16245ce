/*
 * Holds two nested modules for SearchViewModel: BindsModule declares SearchViewModel as a
 * ViewModel binding, and KeyModule's provide() always returns true.
 */
package au.net.rentatia.triplej.search.features;

import androidx.lifecycle.ViewModel;
public final class SearchViewModel_HiltModules {
  /**
   * Private constructors here and in both nested classes keep any of them from being instantiated
   * from outside.
   */
  private SearchViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
