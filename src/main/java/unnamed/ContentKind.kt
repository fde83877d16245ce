/*
 * Two kinds of content: whole episodes or segments.
 */
package unnamed

enum class ContentKind {EPISODE, SEGMENT}
