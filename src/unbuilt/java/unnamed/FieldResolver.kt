package unnamed

/**
 * Resolves a field to a key built from the values of its key arguments.
 */
object ListFieldResolver : FieldResolver {
    /**
     * Collects the values of the key arguments of the field.
     *
     * Falls back to [CacheFieldResolver] when there are none.
     *
     * @param field Field
     * @param variables variables of the request
     * @param parent data of the parent object
     * @param parentId Id of the parent object
     */
    override fun resolve(field: DirectiveHolder, variables: Request.Variables, parent: Map<String, Any?>, parentId: String): Any? {
        // Only key arguments count. Each one is resolved against the request variables and turned
        // into a string, keeping argument order.
        val values: List<String> = field.arguments
            .filter { it.isKey }
            .map { resolveVariables(it.value, variables).toString() }

        return if (values.isNotEmpty()) {
            // The key uses the leaf type name, so list and non-null wrappers of one type share
            // keys.
            RecordKey(field.type.leafType().name, values)
        } else {
            CacheFieldResolver.resolve(field, variables, parent, parentId)
        }
    }
}
