package unnamed

/**
 * A collection (playlist) of a program.
 */
data class CollectionProgramDestination(
    val collectionId: String,
    val programId: String,
) : OnDemandDestination()
