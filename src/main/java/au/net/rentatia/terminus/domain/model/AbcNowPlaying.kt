/*
 * Builds a domain snapshot of live play from an API LiveTrack. Artists are converted first, then
 * releases, then recordings, and each list is indexed by id so later steps can resolve references
 * to earlier ones. The current and previous tracks are then looked up through the recording index.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.LiveTrack

data class AbcNowPlaying(val artists : List<AbcArtist>, val recordings : List<AbcRecording>, val releases : List<AbcRelease>,
                         val lastUpdatedDate : String?, val nextUpdatedDate : String?,
                         val nowPlaying : AbcTrack?, val prevPlaying : AbcTrack?) {

	companion object {
		@JvmStatic
		fun apiToDomain(liveTrack: LiveTrack?): AbcNowPlaying? {
			return if (liveTrack != null) {
				val artists = liveTrack.artists?.mapNotNull { AbcArtist.apiToDomain(it) } ?: emptyList()
				// If two artists share an id, associateBy keeps the last one.
				val artistMap = artists.associateBy({ it.id }, { it })

				val releases = liveTrack.releases?.mapNotNull{ AbcRelease.apiToDomain(it, artistMap) } ?: emptyList()
				val releaseMap = releases.associateBy({ it.id }, { it })

				val recordings = liveTrack.recordings.mapNotNull { AbcRecording.apiToDomain(it, artistMap, releaseMap) }
				val recordingMap = recordings.associateBy({ it.id }, {it})

				// When the live block is missing, the safe calls pass null here and there are no
				// dates.
				val nowPlaying = AbcTrack.apiToDomain(liveTrack.live?.now, recordingMap)
				val prevPlaying = AbcTrack.apiToDomain(liveTrack.live?.prev, recordingMap)

				val lastUpdated = liveTrack.live?.dates?.lastUpdated
				val nextUpdated = liveTrack.live?.dates?.nextUpdated
				AbcNowPlaying(artists, recordings, releases, lastUpdated, nextUpdated, nowPlaying, prevPlaying)
			} else null
		}

	}
}
