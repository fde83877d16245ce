package unnamed

/**
 * Utility for describing objects by their identity.
 */
object ObjectDescriptions {
    /**
     * Gets a description of the object that includes an identifying name and its identity hash
     * as a 7-character hexadecimal string.
     *
     * @param name a name for the object, will default to the class name
     */
    fun describeWithIdentity(any: Any, name: String?): String {
        // Anonymous classes have an empty simpleName, so the full class name is used instead.
        val name2 = if (name != null) name else if (any.javaClass.isAnonymousClass) any.javaClass.name else any.javaClass.simpleName
        val java = name2
        // Zero-padded to at least 7 hex digits, so 0x1a2b gives "0001a2b".
        val identityHashCode = String.format("%07x", System.identityHashCode(any))
        return "$java@${identityHashCode}"
    }
}
