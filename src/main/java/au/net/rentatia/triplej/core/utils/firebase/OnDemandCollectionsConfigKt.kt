/*
 * Builds an OnDemandCollectionsConfig from Firebase Remote Config string values, each read under
 * its own key. The key names are private, while the hard-coded default config is public. The
 * extension reads all ten keys first, then builds the result field by field, putting in the
 * matching default wherever a value is blank. Eleven fields come from ten keys because both
 * podcast fields share one key. The JvmName annotation fixes the Java class name that these
 * top-level declarations compile into.
 */
@file:JvmName("OnDemandCollectionsConfigKt")

package au.net.rentatia.triplej.core.utils.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote Config key names, private to this file; each is read once below, and the podcasts key
 * feeds two fields.
 */
private const val KEY_ON_DEMAND_HOME_UNEARTHED_PROGRAM_COLLECTION = "unearthedCollectionFrontPageID"
private const val KEY_ON_DEMAND_HOME_DOUBLE_J_PROGRAM_COLLECTION = "doubleJCollectionFrontPageID"
private const val KEY_ON_DEMAND_HOME_TRIPLE_J_PROGRAM_COLLECTION = "tripleJCollectionFrontPageID"
private const val KEY_ONDEMAND_HOME_SHOWCASE_COLLECTION = "showcaseCollectionID"
private const val KEY_ON_DEMAND_PROGRAMS_COLLECTION_UNEARTHED = "unearthedCollectionID"
private const val KEY_ON_DEMAND_PROGRAMS_COLLECTION_DOUBLEJ = "doubleJCollectionID"
private const val KEY_ON_DEMAND_PROGRAMS_COLLECTION_TRIPLEJ = "tripleJCollectionID"
private const val KEY_ON_DEMAND_PODCASTS_COLLECTION = "podcastsCollectionID"
private const val KEY_ON_DEMAND_LAV_TEASER_COLLECTION_UNEARTHED = "LAVTeaserCollectionID"
private const val KEY_ON_DEMAND_THE_LATEST_COLLECTION_UNEARTHED = "onDemand_the_latest_collection_id"

/**
 * Fallback values used one field at a time when a remote value is blank; other code can also read
 * this public value directly, and both podcast ids share one default.
 */
val DEFAULT_ONDEMAND_COLLECTION_CONFIG = OnDemandCollectionsConfig(
    homeShowcaseCollectionId = "11441842",
    homeTripleJProgramsCollectionId = "11543874",
    homeDoubleJProgramsCollectionId = "13572740",
    homeUnearthedProgramsCollectionId = "106304964",
    homePodcastsCollectionId = "11428706",
    allPodcastsCollectionId = "11428706",
    tripleJProgramsCollectionId = "11422246",
    doubleJProgramsCollectionId = "11427200",
    unearthedProgramsCollectionId = "11427130",
    onDemandTheLatestCollectionId = "12775018",
    lavTeaserCollectionId = "12684852"
)

// Blank remote values fall back to the defaults above.
fun FirebaseRemoteConfig.extractOnDemandColllectionsConfig(): OnDemandCollectionsConfig {
    // All ten keys are read before any fallback is applied; getString returns an empty string for
    // a key with neither a remote nor an in-app default value, so an unset key takes the fallback
    // path below.
    val onDemandHomeShowcaseCollectionId = getString(KEY_ONDEMAND_HOME_SHOWCASE_COLLECTION)
    val onDemandHomeTripleJProgramsCollectionId = getString(KEY_ON_DEMAND_HOME_TRIPLE_J_PROGRAM_COLLECTION)
    val onDemandHomeDoubleJProgramsCollectionId = getString(KEY_ON_DEMAND_HOME_DOUBLE_J_PROGRAM_COLLECTION)
    val onDemandHomeUnearthedProgramsCollectionId = getString(KEY_ON_DEMAND_HOME_UNEARTHED_PROGRAM_COLLECTION)
    val onDemandPodcastsCollectionId = getString(KEY_ON_DEMAND_PODCASTS_COLLECTION)
    val onDemandTripleJCollectionId = getString(KEY_ON_DEMAND_PROGRAMS_COLLECTION_TRIPLEJ)
    val onDemandDoubleJCollectionId = getString(KEY_ON_DEMAND_PROGRAMS_COLLECTION_DOUBLEJ)
    val onDemandUnearthedCollectionId = getString(KEY_ON_DEMAND_PROGRAMS_COLLECTION_UNEARTHED)
    val onDemandTheLatestCollectionId = getString(KEY_ON_DEMAND_THE_LATEST_COLLECTION_UNEARTHED)
    val onDemandLavCollectionId = getString(KEY_ON_DEMAND_LAV_TEASER_COLLECTION_UNEARTHED)

    // Each field is checked on its own, so the result can mix remote and default ids; isBlank also
    // catches values that are only whitespace, while any other value passes through untrimmed and
    // unchecked. Example: if tripleJCollectionID returns "42" and doubleJCollectionID returns "
    // ", tripleJProgramsCollectionId becomes "42" and doubleJProgramsCollectionId takes its
    // default.
    return OnDemandCollectionsConfig(
        homeShowcaseCollectionId = if (onDemandHomeShowcaseCollectionId.isBlank()) DEFAULT_ONDEMAND_COLLECTION_CONFIG.homeShowcaseCollectionId else onDemandHomeShowcaseCollectionId,
        homeTripleJProgramsCollectionId = if (onDemandHomeTripleJProgramsCollectionId.isBlank()) DEFAULT_ONDEMAND_COLLECTION_CONFIG.homeTripleJProgramsCollectionId else onDemandHomeTripleJProgramsCollectionId,
        homeDoubleJProgramsCollectionId = if (onDemandHomeDoubleJProgramsCollectionId.isBlank()) DEFAULT_ONDEMAND_COLLECTION_CONFIG.homeDoubleJProgramsCollectionId else onDemandHomeDoubleJProgramsCollectionId,
        homeUnearthedProgramsCollectionId = if (onDemandHomeUnearthedProgramsCollectionId.isBlank()) DEFAULT_ONDEMAND_COLLECTION_CONFIG.homeUnearthedProgramsCollectionId else onDemandHomeUnearthedProgramsCollectionId,
        homePodcastsCollectionId = if (onDemandPodcastsCollectionId.isBlank()) DEFAULT_ONDEMAND_COLLECTION_CONFIG.homePodcastsCollectionId else onDemandPodcastsCollectionId,
        allPodcastsCollectionId = if (onDemandPodcastsCollectionId.isBlank()) DEFAULT_ONDEMAND_COLLECTION_CONFIG.allPodcastsCollectionId else onDemandPodcastsCollectionId,
        tripleJProgramsCollectionId = if (onDemandTripleJCollectionId.isBlank()) DEFAULT_ONDEMAND_COLLECTION_CONFIG.tripleJProgramsCollectionId else onDemandTripleJCollectionId,
        doubleJProgramsCollectionId = if (onDemandDoubleJCollectionId.isBlank()) DEFAULT_ONDEMAND_COLLECTION_CONFIG.doubleJProgramsCollectionId else onDemandDoubleJCollectionId,
        unearthedProgramsCollectionId = if (onDemandUnearthedCollectionId.isBlank()) DEFAULT_ONDEMAND_COLLECTION_CONFIG.unearthedProgramsCollectionId else onDemandUnearthedCollectionId,
        onDemandTheLatestCollectionId = if (onDemandTheLatestCollectionId.isBlank()) DEFAULT_ONDEMAND_COLLECTION_CONFIG.onDemandTheLatestCollectionId else onDemandTheLatestCollectionId,
        lavTeaserCollectionId = if (onDemandLavCollectionId.isBlank()) DEFAULT_ONDEMAND_COLLECTION_CONFIG.lavTeaserCollectionId else onDemandLavCollectionId
    )
}
