/*
 * Immutable request options built through a nested Builder; toBuilder copies all three fields into
 * a fresh Builder so a caller can change one and rebuild. Variables and deferred fragment ids may
 * stay null, but the boolean flag is never null after build.
 */
package unnamed

class OperationRequest private constructor(
  val variables: zk0.b?,
  val mergedDeferredFragmentIds: Set<A50>?,
  val serializeVariablesWithDefaultBooleanValues: Boolean
) {

  fun toBuilder(): Builder {
    return Builder()
      .setVariables(variables)
      .setMergedDeferredFragmentIds(mergedDeferredFragmentIds)
      .setSerializeVariablesWithDefaultBooleanValues(serializeVariablesWithDefaultBooleanValues)
  }

  class Builder {

    private var variables: zk0.b? = null
    private var mergedDeferredFragmentIds: Set<A50>? = null
    /**
     * Nullable so an unset flag is distinguishable until build collapses it.
     */
    private var serializeVariablesWithDefaultBooleanValues: Boolean? = null

    fun setVariables(variables: zk0.b?): Builder {
      this.variables = variables
      return this
    }

    fun setMergedDeferredFragmentIds(mergedDeferredFragmentIds: Set<A50>?): Builder {
      this.mergedDeferredFragmentIds = mergedDeferredFragmentIds
      return this
    }

    fun setSerializeVariablesWithDefaultBooleanValues(
      serializeVariablesWithDefaultBooleanValues: Boolean?): Builder {
      this.serializeVariablesWithDefaultBooleanValues = serializeVariablesWithDefaultBooleanValues
      return this
    }

    fun build(): OperationRequest {
      return OperationRequest(
        variables = variables,
        mergedDeferredFragmentIds = mergedDeferredFragmentIds,
        serializeVariablesWithDefaultBooleanValues = serializeVariablesWithDefaultBooleanValues == true)
    }
  }

}
