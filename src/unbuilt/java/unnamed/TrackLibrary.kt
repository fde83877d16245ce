/*
 * Declares track lookups by title, artist, album, genre or all tracks, each returning results
 * wrapped in wH2.
 */
package unnamed

interface TrackLibrary {
    fun findTrack(
        title: String,
        artist: String,
        album: String?
    ): wH2<List<MediaItem2>>

    fun getTracksByArtist(artist: String): wH2<List<MediaItem2>>
    fun getTracksByAlbum(
        album: String,
        artist: String?
    ): wH2<List<MediaItem2>>

    fun getTracksByGenre(genre: String): wH2<List<MediaItem2>>

    fun getAllTracks(): wH2<Listing<MediaItem2>>
}
