package unnamed

/**
 * Built once when the file is initialized, with the prefix from Logger.tagWithPrefix.
 */
private val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

/**
 * A list of suffixes for the extra files kept beside a Room database.
 */
private val SUFFIXES = arrayOf("-journal", "-shm", "-wal")

/**
 * @return The list of Room database file suffixes.
 */
val suffixes: Array<String>
    get() = SUFFIXES

val tag: String
    get() = TAG
