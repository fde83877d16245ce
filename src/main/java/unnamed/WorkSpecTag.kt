/*
 * Pairs one tag string with one work spec id.
 */
package unnamed

class WorkSpecTag(
    val tag: String,
    val workSpecId: String,
)
