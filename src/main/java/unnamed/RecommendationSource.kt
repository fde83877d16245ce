package unnamed

/**
 * Where a recommended or linked item comes from, by the scheme of its id URI (e.g.
 * "coremedia://article/123").
 */
enum class RecommendationSource(val scheme: String) {
    CORE_MEDIA("coremedia"),
    RECOMMENDATION("recommendation");

    companion object {
        /**
         * Null when no source has this scheme.
         */
        fun fromScheme(scheme: String): RecommendationSource? = entries.firstOrNull { it.scheme == scheme }
    }
}
