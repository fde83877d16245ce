package unnamed

/**
 * Holds shared key constants; idKey is reached through the companion.
 */
class PrimaryKeys {
    companion object {
        // Key named "ID" holding a String value
        val idKey = TypedKey("ID", "kotlin.String")
    }
}
