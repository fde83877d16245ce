/*
 * Declares how a host opens a search result, with one method for each kind: audio, article, video
 * or program.
 */
package au.net.rentatia.triplej.search

import au.net.rentatia.triplej.search.models.TripleJSearchResult

interface SearchResultHandlerActivity {

    fun loadAudioResult(item: TripleJSearchResult)
    fun loadArticleSearchResult(item: TripleJSearchResult)
    fun loadVideoResult(item: TripleJSearchResult)
    fun loadProgramResult(item: TripleJSearchResult)
}
