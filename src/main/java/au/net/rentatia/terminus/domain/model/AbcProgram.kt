/*
 * Converts an API ProgramEpisode into an AbcProgram. It copies the episode's own id, dates, title
 * and synopsis next to its parent program's id and title, and hands presenters, media and
 * properties to their own converters.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.ProgramEpisode

/**
 * Domain representation of ProgramEpisode [au.net.rentatia.terminus.api.model.ProgramEpisode]
 */
data class AbcProgram(
    val id: String,
    val episodeId: String,
    val startDate: String?,
    val endDate: String?,
    val title: String?,
    val episodeTitle: String,
    val episodeSynopsis: String?,
    val presenters: List<AbcPresenter>?,
    val media: AbcMedia,
    val properties: List<AbcProperty>
) {
    companion object {
        @JvmStatic
        fun apiToDomain(programEpisode: ProgramEpisode?): AbcProgram? {
            // A null episode yields null; otherwise each field is taken from it.
            return if (programEpisode != null) {
                // Argument order matters: the program's id goes into id and the episode's id into
                // episodeId.
                AbcProgram(
                    programEpisode.program.id,
                    programEpisode.id,
                    programEpisode.dates?.start,
                    programEpisode.dates?.end,
                    programEpisode.program?.title,
                    programEpisode.title,
                    programEpisode.synopsis,
                    programEpisode.presenters?.mapNotNull { presenter ->
                        AbcPresenter.apiToDomain(presenter)
                    },
                    AbcMedia.apiToDomain(programEpisode.media),
                    programEpisode.properties?.map { p ->
                        AbcProperty.apiToDomain(p)
                    } ?: emptyList()
                )
            } else {
                null
            }
        }
    }
}
