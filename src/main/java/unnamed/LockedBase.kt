/*
 * An empty sealed base type whose subclasses must share this module and package.
 */
package unnamed

sealed class LockedBase
