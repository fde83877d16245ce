/*
 * Maps an API recording to the domain, replacing its artist and release references with domain
 * objects already built and looked up by id. A null recording gives null.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.Recording

data class AbcRecording(
    val id: String,
    val title: String,
    val artists: List<AbcArtist>,
    val releases: List<AbcRelease>,
    val duration: Int
) {
    companion object {
        fun apiToDomain(
            recording: Recording?,
            artistMap: Map<String, AbcArtist>,
            releaseMap: Map<String, AbcRelease>
        ) =
            recording?.let {
                AbcRecording(
                    id = recording.id,
                    title = recording.title,
                    artists = recording.artists?.mapNotNull {
                        // Ids absent from artistMap are dropped by mapNotNull, so the recording
                        // may list fewer artists or releases than the API sent.
                        artistMap[it.id]
                    } ?: emptyList(),
                    releases = recording.releases?.mapNotNull {
                        releaseMap[it.id]
                    } ?: emptyList(),
                    duration = recording.duration
                )
            }
    }
}
