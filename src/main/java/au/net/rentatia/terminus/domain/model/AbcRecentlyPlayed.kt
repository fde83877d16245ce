/*
 * Converts API recently-played data into one domain object, building artists first, then releases
 * that resolve artists by id, then recordings that resolve both artists and releases through the
 * same maps. The result is null when there are no play recordings.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.Artist
import au.net.rentatia.terminus.api.model.PlayRecording
import au.net.rentatia.terminus.api.model.Recording
import au.net.rentatia.terminus.api.model.Release

/**
 * Domain model for a recently played entry, holding the artists, recordings and releases
 * that belong to it.
 */
data class AbcRecentlyPlayed(
    val recentlyPlayedId: String,
    val recordingId: String,
    val artists: List<AbcArtist>,
    val recordings: List<AbcRecording>,
    val releases: List<AbcRelease>,
    val startDate: String,
    val count: Int?
) {
    companion object {
        @JvmStatic
        fun apiToDomain(
            recentlyPlayedId: String,
            playRecordings: List<PlayRecording>?,
            startDate: String,
            artists: List<Artist>?,
            recordings: List<Recording>?,
            releases: List<Release>?,
            count:Int?
        ): AbcRecentlyPlayed? {
            // A null or empty playRecordings list yields null, so the index 0 read below always
            // has an element.
            return if (playRecordings.isNullOrEmpty()) {
                null
            } else {
                val abcArtists = artists?.mapNotNull {
                    AbcArtist.apiToDomain(it)
                } ?: emptyList()

                // For a duplicate id, associateBy keeps the last artist. Releases and recordings
                // that reference an id missing from this map lose that artist rather than failing.
                val abcArtistMap = abcArtists.associateBy { it.id }

                val abcReleases = releases?.mapNotNull {
                    AbcRelease.apiToDomain(it, abcArtistMap)
                } ?: emptyList()

                val abcReleasesMap = abcReleases.associateBy { it.id }

                AbcRecentlyPlayed(
                    recentlyPlayedId = recentlyPlayedId,
                    recordingId = playRecordings[0].id,
                    artists = abcArtists,
                    recordings = recordings?.mapNotNull {
                        AbcRecording.apiToDomain(
                            it,
                            abcArtistMap,
                            abcReleasesMap
                        )
                    } ?: emptyList(),
                    releases = abcReleases,
                    startDate = startDate,
                    count = count
                )
            }
        }
    }
}
