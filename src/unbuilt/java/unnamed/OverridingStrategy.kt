/*
 * Subclasses report inheritance and override conflicts between callable members and record fake
 * overrides. By default, binding assigns the given overridden collection directly to the member.
 */
package unnamed

public abstract class OverridingStrategy {
    public abstract fun inheritanceConflict(first: CallableMember, second: CallableMember)

    public abstract fun overrideConflict(fromSuper: CallableMember, fromCurrent: CallableMember)

    public open fun bindOverrides(
        member: CallableMember,
        overridden: Collection<CallableMember>,
    ) {
        member.overriddenDescriptors = overridden
    }

    public abstract fun addFakeOverride(fakeOverride: CallableMember)
}
