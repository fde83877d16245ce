package unnamed

/**
 * Checks the conditions of this [DirectiveHolder] against the resolved variable values.
 *
 * A condition's value is its variable's value in [variableValues] when that is a Boolean,
 * otherwise `false`. A negated condition inverts that value.
 *
 * @param variableValues The resolved runtime values of the variables.
 * @return `false` as soon as one condition evaluates to `false`, otherwise `true`.
 */
internal fun DirectiveHolder.isIncluded(variableValues: Map<String, Any?>): Boolean {
    for (argument in arguments) {
        // A missing variable, a null or a non-Boolean value counts as false, so negating it yields
        // true.
        val varValue = variableValues[argument.variableName] as? Boolean ?: false
        val resolved = if (argument.negated) !varValue else varValue
        if (!resolved) return false
    }

    // Also reached when there are no arguments.
    return true
}
