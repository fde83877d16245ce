/*
 * Plain value type carrying the eleven on-demand collection ids as strings, with no validation or
 * defaults of its own.
 */
package au.net.rentatia.triplej.core.utils.firebase

/**
 * As a data class, its equality, hashing and copy cover all eleven ids.
 */
data class OnDemandCollectionsConfig(
    val homeShowcaseCollectionId: String,
    val homeTripleJProgramsCollectionId: String,
    val homeDoubleJProgramsCollectionId: String,
    val homeUnearthedProgramsCollectionId: String,
    val homePodcastsCollectionId: String,
    val allPodcastsCollectionId: String,
    val tripleJProgramsCollectionId: String,
    val doubleJProgramsCollectionId: String,
    val unearthedProgramsCollectionId: String,
    val onDemandTheLatestCollectionId: String,
    val lavTeaserCollectionId: String
)
