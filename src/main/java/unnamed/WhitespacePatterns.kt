/*
 * Regex matching a single whitespace character, a newline included.
 */
package unnamed

internal val whitespacePattern = Regex("\\s|\\n")
