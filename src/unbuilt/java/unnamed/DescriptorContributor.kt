/*
 * Looks up a single classifier by name and location, or a set of descriptors filtered by kind and
 * name.
 */
package unnamed

interface DescriptorContributor {

    fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor?

    fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter = DescriptorKindFilter.ALL,
        nameFilter: (Name) -> Boolean = MemberScope.ALL_NAME_FILTER
    ): Collection<DeclarationDescriptor>
}
