package unnamed

/**
 * Holds a default nullability qualifier together with the applicability types it covers.
 *
 * @property nullabilityQualifier The default nullability qualifier
 * @property qualifierApplicabilityTypes The applicability types for which [nullabilityQualifier] is applied
 * @property definitelyNotNull Defaults to whether the nullabilityQualifier's level is NOT_NULL
 */
data class JavaDefaultQualifiers(
    val nullabilityQualifier: FH1,
    val qualifierApplicabilityTypes: Collection<Te>,
    val definitelyNotNull: Boolean = nullabilityQualifier.c() == EH1.NOT_NULL,
)
