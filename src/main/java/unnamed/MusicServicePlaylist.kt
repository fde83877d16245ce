/*
 * A serializable playlist record with fixed identity fields and three mutable flags that default
 * to false.
 */
package unnamed

import java.io.Serializable

data class MusicServicePlaylist(
        val id: String,
        val name: String,
        val trackCount: Int,
        val ownerId: String?,
        var isNew: Boolean = false,
        var lastUsed: Boolean = false,
        var isHottestOneHundred: Boolean = false
) : Serializable
