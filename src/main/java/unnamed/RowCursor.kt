package unnamed

import java.io.Closeable

/**
 * Wraps the common functions for accessing a cursor
 */
public interface RowCursor : Closeable {
  /**
   * Closeable, so callers close it once they finish reading rows.
   */
  public fun next(): Boolean
  public fun getString(index: Int): String
}
