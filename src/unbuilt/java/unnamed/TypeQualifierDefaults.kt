/*
 * Maps annotation fully qualified names to default nullability qualifiers and the places those
 * defaults apply. Strict entries apply to all five target kinds, lenient entries only to value
 * parameters, and allQualifiers merges the two maps.
 */
package unnamed

import unnamed.QualifierApplicabilityType.FIELD
import unnamed.QualifierApplicabilityType.METHOD_RETURN_TYPE
import unnamed.QualifierApplicabilityType.TYPE_PARAMETER_BOUNDS
import unnamed.QualifierApplicabilityType.TYPE_USE
import unnamed.QualifierApplicabilityType.VALUE_PARAMETER

object TypeQualifierDefaults {

    /**
     * Every target kind that the strict defaults cover.
     */
    val allTargets: List<QualifierApplicabilityType> =
        listOf(
            FIELD, METHOD_RETURN_TYPE, VALUE_PARAMETER,
            TYPE_PARAMETER_BOUNDS, TYPE_USE,
        )

    val parameterTargets: List<QualifierApplicabilityType> =
        listOf(VALUE_PARAMETER)

    /**
     * The two not-null entries pass false as the third argument, while the flexible-nullness entry
     * leaves it out and so takes the constructor's default.
     */
    val strictQualifiers: Map<FqName, JavaDefaultQualifiers> =
        mapOf(
            JavaNullabilityAnnotations.notNullDefaultName() to
                JavaDefaultQualifiers(
                    NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NOT_NULL),
                    allTargets,
                    false,
                ),
            JavaNullabilityAnnotations.alternateNotNullDefaultName() to
                JavaDefaultQualifiers(
                    NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NOT_NULL),
                    allTargets,
                    false,
                ),
            JavaNullabilityAnnotations.flexibleNullnessName() to
                JavaDefaultQualifiers(
                    NullabilityQualifierWithMigrationStatus(NullabilityQualifier.FORCE_FLEXIBILITY),
                    allTargets,
                ),
        )

    /**
     * Each lenient entry sets only parameter nullability, to either not-null or nullable.
     */
    val lenientQualifiers: Map<FqName, JavaDefaultQualifiers> = run {
        mapOf(
            JavaNullabilityAnnotations.nonNullParametersName() to
                JavaDefaultQualifiers(
                    NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NOT_NULL),
                    parameterTargets,
                ),
            JavaNullabilityAnnotations.nullableParametersName() to
                JavaDefaultQualifiers(
                    NullabilityQualifierWithMigrationStatus(NullabilityQualifier.NULLABLE),
                    parameterTargets,
                ),
        )
    }

    /**
     * Kotlin's map plus lets the right-hand map win, so a name present in both maps would take its
     * lenient entry.
     */
    val allQualifiers: Map<FqName, JavaDefaultQualifiers> =
        strictQualifiers + lenientQualifiers
}
