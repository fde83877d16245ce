/*
 * Holds the report levels for the JSR-305 annotations and renders them as argument strings.
 * Rendering is lazy and done once.
 */
package unnamed

data class Jsr305Settings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel? = null,
    val userDefinedLevelForSpecificAnnotation: Map<FqName, ReportLevel> = mapOf()
) {
    private val lazyArgs = lazy { toArgs() }

    /**
     * True only when both levels are IGNORE and no per-annotation level is set; a null
     * migrationLevel keeps it false.
     */
    val allIgnored: Boolean =
        globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE && userDefinedLevelForSpecificAnnotation.isEmpty()

    private fun Jsr305Settings.toArgs() = mutableListOf<String>().apply {
        add(globalLevel.description)
        if (migrationLevel != null) {
            add("under-migration:" + migrationLevel.description)
        }
        for ((annotationFqName, reportLevel) in userDefinedLevelForSpecificAnnotation) {
            add("@$annotationFqName:${reportLevel.description}")
        }
    }.toTypedArray()
}
