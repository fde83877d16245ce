package au.net.rentatia.triplej.search.di

import au.net.rentatia.triplej.search.features.SearchFragment

/**
 * Gives access to the [SearchFragment].
 */
interface SearchFragmentProvider {
    /**
     * Implementations decide whether each call returns a new or a shared fragment.
     */
    fun providesSearchFragment(): SearchFragment
}
