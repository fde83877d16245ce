/*
 * Answers a media search with a focused search chosen by the media-focus extra, then falls back
 * step by step. A non-empty focused result yields its first item. Otherwise the free-text query is
 * searched as a title. An empty outcome is finally replaced by liveRadioSearch.allTracks. Title
 * searches try liveRadioSearch first and turn to onDemandSearch only when it returns nothing.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import android.os.Bundle
import android.provider.MediaStore

class SearchFallbackProvider(
    private val liveRadioSearch: TrackLibrary,
    private val onDemandSearch: TrackLibrary
) : SearchProvider {

    override fun search(query: String?, extras: Bundle?): Single<SearchResult<MediaItem2>> {
        val focus = extras?.getString(MediaStore.EXTRA_MEDIA_FOCUS)

        // A missing or unknown focus, including null extras, gives an empty list, so the query
        // fallback below still runs.
        val searchResultSingle = when (focus) {
            "vnd.android.cursor.item/audio" -> {
                // extras is non-null on this branch because focus was read from it; a missing
                // title, album or artist arrives as null.
                val title = extras!!.getString(MediaStore.EXTRA_MEDIA_TITLE)
                val album = extras.getString(MediaStore.EXTRA_MEDIA_ALBUM)
                val artist = extras.getString(MediaStore.EXTRA_MEDIA_ARTIST)
                mediaSearch(title, album, artist)
            }
            "vnd.android.cursor.item/album" -> {
                val album = extras!!.getString(MediaStore.EXTRA_MEDIA_ALBUM)
                val artist = extras.getString(MediaStore.EXTRA_MEDIA_ARTIST)
                albumSearch(album, artist)
            }
            "vnd.android.cursor.item/artist" -> {
                val artist = extras!!.getString(MediaStore.EXTRA_MEDIA_ARTIST)
                artistSearch(artist)
            }
            "vnd.android.cursor.item/genre" -> {
                val genre = extras!!.getString(MediaStore.EXTRA_MEDIA_GENRE)
                genreSearch(genre)
            }
            else -> {
                Single.just(emptyList())
            }
        }

        // Example: the focus is album but the album name is blank, giving an empty list. The query
        // "jazz" is then searched as a title, and if that finds nothing too, allTracks is
        // returned.
        return searchResultSingle
            .flatMap { mediaItemList -> selectFirstOrSearch(query, mediaItemList) }
            .flatMap { searchOrResult(it) }
    }

    private fun mediaSearch(title: String?, album: String?, artist: String?): Single<List<MediaItem2>> {
        Logger3.log("Focused media search: title='$title' album='$album' artist='$artist")

        val liveResultsSingle = liveRadioSearch.findTrack(title, artist, album)
        // Only an empty live result triggers the on-demand lookup with the same fields.
        return liveResultsSingle.flatMap { albumSearchFallback(title, artist, album, it) }
    }

    private fun artistSearch(artist: String?): Single<List<MediaItem2>> {
        Logger3.log("Focused artist search: '$artist'")
        // A null, empty or whitespace-only name skips the library call and yields an empty list.
        return if (!artist.isNullOrBlank())
            onDemandSearch.getTracksByArtist(artist)
        else
            Single.just(emptyList())
    }

    private fun genreSearch(genre: String?): Single<List<MediaItem2>> {
        Logger3.log("Focused genre search: '$genre'")
        return if (!genre.isNullOrBlank())
            onDemandSearch.getTracksByGenre(genre)
        else
            Single.just(emptyList())
    }

    private fun albumSearch(album: String?, artist: String?): Single<List<MediaItem2>> {
        Logger3.log("Focused album search: album='$album' artist='$artist")
        return if (!album.isNullOrBlank())
            onDemandSearch.getTracksByAlbum(album, artist)
        else
            Single.just(emptyList())
    }

    private fun selectFirstOrSearch(query: String?, searchResultList: List<MediaItem2>)
        : Single<SearchResult<MediaItem2>>
    {
        // Only the first match is kept; any later items are dropped.
        return if (searchResultList.isNotEmpty())
            Single.just(SearchResult.fromMediaItem(searchResultList.first()))
        else
            searchByQuery(query)
    }

    private fun searchByQuery(query: String?): Single<SearchResult<MediaItem2>> {
        return if (!query.isNullOrBlank())
            // The query is used as the title with no album or artist, so it also gets the
            // live-then-on-demand fallback of mediaSearch.
            mediaSearch(query, null, null).map { toSearchResult(it) }
        else
            Single.just(SearchResult.empty())
    }

    private fun albumSearchFallback(
        title: String?,
        artist: String?,
        album: String?,
        it: List<MediaItem2>
    ): Single<List<MediaItem2>> {
        return if (it.isEmpty())
            onDemandSearch.findTrack(title, artist, album)
        else
            Single.just(it)
    }

    private fun searchOrResult(searchResult: SearchResult<MediaItem2>): Single<SearchResult<MediaItem2>> {
        // An empty result from either earlier stage is replaced here by liveRadioSearch.allTracks.
        return if (searchResult.isEmpty)
            liveRadioSearch.allTracks
        else
            Single.just(searchResult)
    }


    /**
     * Maps the first item to a result, or an empty list to SearchResult.empty().
     */
    private fun toSearchResult(resultList: List<MediaItem2>): SearchResult<MediaItem2> =
        resultList.firstOrNull()?.let { SearchResult.fromMediaItem(it) } ?: SearchResult.empty<MediaItem2>()
}
