/*
 * Two enum values marking either a minimum or a maximum bound.
 */
package unnamed

internal enum class ExtremeBound { Min, Max }
