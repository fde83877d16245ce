/*
 * Exposes one Apollo ObjectType, built once and shared through a static companion property.
 */
package unnamed

import com.apollographql.apollo3.api.ObjectType

class ContextSettings2 {
    companion object {
        @JvmStatic
        val settings = ObjectType.Builder("CoremediaContextSettings").build()
    }
}
