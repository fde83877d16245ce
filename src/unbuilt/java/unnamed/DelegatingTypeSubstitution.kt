/*
 * Wraps another TypeSubstitution and forwards each overridden call unchanged, so a subclass can
 * override only the calls it wants to change while the rest keep the wrapped behaviour.
 */
package unnamed

/**
 * A [TypeSubstitution] that delegates all methods to [substitution].
 */
open class DelegatingTypeSubstitution(
    val substitution: TypeSubstitution
) : TypeSubstitution() {
    override fun isEmpty() = substitution.isEmpty()
    override fun filterAnnotations(annotations: Annotations): Annotations = substitution.filterAnnotations(annotations)
    override fun get(key: KotlinType): TypeProjection? = substitution[key]
    override fun approximatesCapturedTypes(): Boolean = substitution.approximatesCapturedTypes()
    override fun prepareTopLevelType(topLevelType: KotlinType, position: Position): KotlinType =
        substitution.prepareTopLevelType(topLevelType, position)
}
