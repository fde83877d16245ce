/*
 * Declares a check on a type constructor's supertypes that may report loops through a callback and
 * returns the supertypes to keep. NoOpLoopChecker returns the given collection as is and never
 * calls neighbors or reportLoop.
 */
package unnamed

interface SupertypeLoopChecker {
    fun checkSupertypes(
        currentTypeConstructor: TypeConstructor,
        superTypes: Collection<KotlinType>,
        neighbors: (TypeConstructor) -> Iterable<KotlinType>,
        reportLoop: (KotlinType) -> Unit
    ): Collection<KotlinType>

    object NoOpLoopChecker : SupertypeLoopChecker {
        override fun checkSupertypes(
            currentTypeConstructor: TypeConstructor,
            superTypes: Collection<KotlinType>,
            neighbors: (TypeConstructor) -> Iterable<KotlinType>,
            reportLoop: (KotlinType) -> Unit
        ): Collection<KotlinType> {
            return superTypes
        }
    }
}
