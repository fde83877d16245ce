/*
 * Declares the one call that Hilt_SearchFragment.inject() needs the fragment's component to offer,
 * after its cast.
 */
package au.net.rentatia.triplej.search.features;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
