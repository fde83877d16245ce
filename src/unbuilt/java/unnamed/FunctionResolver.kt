/*
 * Resolves a descriptor with the first rule, in list order, that matches it; if no rule matches,
 * it throws NullPointerException.
 */
package unnamed

abstract class FunctionResolver {
    abstract val rules: List<ResolverRule>

    fun resolve(functionDescriptor: FunctionDescriptor): ResolvedFunction {
        for (rule in rules) {
            if (rule.matches(functionDescriptor)) {
                return rule.resolve(functionDescriptor)
            }
        }
        throw NullPointerException()
    }
}
