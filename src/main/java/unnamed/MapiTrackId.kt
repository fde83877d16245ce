package unnamed

import java.io.Serializable

/**
 * Keeps track ids apart from plain strings while usually being stored as the bare String.
 */
@JvmInline
public value class MapiTrackId(
  public val value: String,
) : Serializable
