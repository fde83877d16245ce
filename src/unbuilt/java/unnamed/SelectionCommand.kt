/*
 * A text edit command carrying a start and end, compared by both values.
 */
package unnamed

class SelectionCommand(val start: Int, val end: Int) : TextEditCommand {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionCommand) return false
        if (start != other.start) return false
        return end == other.end
    }

    /**
     * Consistent with equals; start 2, end 5 gives 67.
     */
    override fun hashCode(): Int = start * 31 + end

    override fun toString(): String = "SetSelectionCommand(start=$start, end=$end)"
}
