package unnamed

import java.io.Serializable

/**
 * Keeps track ids apart from plain strings while usually being stored as the bare String.
 */
@JvmInline
public value class MapiTrackId(
  public val value: String,
) : Serializable {
  public companion object {
    /**
     * Wraps [id] as a track id; a blank id is not a track id and throws IllegalArgumentException.
     */
    public fun requireValid(id: String): MapiTrackId {
      require(id.isNotBlank()) { "Not a track id: '$id'" }
      return MapiTrackId(id)
    }
  }
}

public fun String.requireValid(): MapiTrackId = MapiTrackId.requireValid(this)
