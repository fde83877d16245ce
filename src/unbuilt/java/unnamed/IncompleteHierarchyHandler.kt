/*
 * Turns each reported hierarchy problem into an IllegalStateException through error, so the caller
 * fails at the first incomplete hierarchy or uninferable visibility.
 */
package unnamed

object IncompleteHierarchyHandler : HierarchyErrorHandler {
    override fun reportIncompleteHierarchy(
        descriptor: ClassDescriptor,
        unresolvedSuperClasses: List<String>
    ) {
        error("Incomplete hierarchy for class ${descriptor.name}, unresolved classes $unresolvedSuperClasses")
    }

    override fun reportCannotInferVisibility(descriptor: DeclarationDescriptor) {
        error("Cannot infer visibility for $descriptor")
    }
}
