/*
 * Builds a domain track from an API Play, resolving the play's recording references against a map
 * of already converted recordings keyed by id.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.Countdown
import au.net.rentatia.terminus.api.model.Play

data class AbcTrack(
        val title: String,
        val startDate: String?,
        val duration: Int,
        val recordings: List<AbcRecording>,
        val count: Int?,
        val countdown: Countdown?
) {
    companion object {
        fun apiToDomain(play: Play?, recordingMap: Map<String, AbcRecording>): AbcTrack? {
            return play?.let {
                // Ids missing from recordingMap are silently dropped, so this list can be shorter
                // than play.recordings or empty.
                val recordings = play.recordings.mapNotNull {
                    recordingMap[it.id]
                }
                // With no resolved recording, title falls back to an empty string and duration to
                // 0. countdown is read from the raw first play recording, so it is set even when
                // that recording did not resolve.
                AbcTrack(
                    title = recordings.firstOrNull()?.title.orEmpty(),
                    startDate = play.dates?.start,
                    duration = recordings.firstOrNull()?.duration ?: 0,
                    recordings = recordings,
                    count = play.count,
                    countdown = play.recordings.firstOrNull()?.countdown
                )
            }
        }
    }
}
