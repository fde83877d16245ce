/*
 * Pairs related on-demand programs with related podcasts as OnDemandProgram lists.
 */
package unnamed

data class OnDemandRelatedProgramsDetails(
    val relatedPrograms: List<OnDemandProgram>,
    val relatedPodcasts: List<OnDemandProgram>
)
