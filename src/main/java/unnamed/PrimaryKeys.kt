package unnamed

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Holds shared key constants; idKey is reached through the companion.
 */
class PrimaryKeys {
    companion object {
        // Key named "ID" holding a String value
        val idKey = CustomScalarType("ID", "kotlin.String")
    }
}
