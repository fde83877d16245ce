/*
 * A Provider that also reports the Name of its scope.
 */
package unnamed

public interface ScopedProvider : Provider {
  public fun scope(): Name
}
