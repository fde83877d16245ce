/*
 * Decides whether one callable can override another, judging only pairs of Instance descriptors
 * that share a name by their isEmptyOptional flags.
 */
package unnamed

class OverridabilityChecker : OverridabilityCondition {
    override fun getContract(): OverridabilityCondition.Contract = OverridabilityCondition.Contract.BOTH

    override fun getResult(superDescriptor: CallableDescriptor, subDescriptor: CallableDescriptor, subClassDescriptor: ClassDescriptor?): OverridabilityCondition.Result {
        // Any pair where either side is not an Instance is left UNKNOWN.
        if (subDescriptor is Instance && superDescriptor is Instance) {
            if (subDescriptor.name != superDescriptor.name) return OverridabilityCondition.Result.UNKNOWN

            val isEmptySubDescriptor = subDescriptor.isEmptyOptional
            val isEmptySuperDescriptor = superDescriptor.isEmptyOptional

            // Both empty-optional gives OVERRIDABLE, neither gives UNKNOWN, and a mixed pair falls
            // through to INCOMPATIBLE.
            if (isEmptySubDescriptor && isEmptySuperDescriptor) return OverridabilityCondition.Result.OVERRIDABLE
            if (!isEmptySubDescriptor && !isEmptySuperDescriptor) return OverridabilityCondition.Result.UNKNOWN

            return OverridabilityCondition.Result.INCOMPATIBLE
        }

        return OverridabilityCondition.Result.UNKNOWN
    }
}
