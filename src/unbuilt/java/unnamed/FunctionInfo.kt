package unnamed

/**
 * Reflection information about a function: whether it is an operator, infix, inline,
 * external or suspend function.
 */
interface FunctionInfo<out R> : CallableInfo<R>, AB0<R> {

    /** Returns `true` if the function is a suspend function. This matches `suspend` keyword in the source. */
    override val isSuspend: Boolean

    /** Returns `true` if the function is an operator function. This matches `operator` keyword in the source. */
    val isOperator: Boolean

    /** Returns `true` if the function is an infix function. This matches `infix` keyword in the source. */
    val isInfix: Boolean

    /** Returns `true` if the function is an inline function. This matches `inline` keyword in the source. */
    val isInline: Boolean

    /** Returns `true` if the function is an external function. This matches `external` keyword in the source. */
    val isExternal: Boolean
}
