/*
 * Describes a type parameter as a stub. Its type is the parameter's default bound, computed once
 * on first use. It always reports reified and out variance.
 */
package unnamed

import kotlin.LazyThreadSafetyMode.PUBLICATION

class TypeParameterStubDescriptor(val typeParameter: TypeParameterDescriptor) : TypeDescriptorBase() {

    /**
     * In PUBLICATION mode, racing threads may each compute the bound, but all of them see the
     * first value stored.
     */
    val lazyType = lazy(PUBLICATION) {
        StubTypes.defaultBound(typeParameter)
    }

    override fun getType(): KotlinType {
        return lazyType.value
    }

    /**
     * Refining returns this same instance, unaffected by the refiner.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner) = this

    override fun isReified(): Boolean {
        return true
    }

    override fun getVariance(): Variance {
        return Variance.OUT_VARIANCE
    }
}
