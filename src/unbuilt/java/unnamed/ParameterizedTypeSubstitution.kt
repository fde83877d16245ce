/*
 * Substitutes type arguments for type parameters by position; the list constructor copies into
 * arrays and turns approximation off.
 */
package unnamed

class ParameterizedTypeSubstitution(

        val parameters: Array<out TypeParameter>,
        val arguments: Array<out TypeArgument>,
        private val approximateTypes: Boolean = false
) : TypeSubstitution() {

    constructor(
            parameters: List<TypeParameter>,
            argumentsList: List<TypeArgument>
    ) : this(
            parameters.toTypedArray(),
            argumentsList.toTypedArray(),
            false
    )

    override fun approximateCapturedTypes() = approximateTypes

    override val isEmpty: Boolean get() = arguments.isEmpty()

    override fun get(key: KotlinType): TypeArgument? {
        val desc = key.constructor.declarationDescriptor
        if (desc is TypeParameter) {
            val index = desc.index
            // Both the index bound and a name match are needed: a parameter at index 1 whose name
            // differs from parameters[1] gets null.
            if (index < parameters.size && parameters.get(index).name == desc.name) {
                return arguments.get(index)
            } else {
                return null
            }
        }
        return null
    }
}
