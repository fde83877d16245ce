package unnamed

/**
 * Represents a substring of a string that was matched by a capturing group.
 *
 * @param value The substring matched by the group.
 * @param range The indices of the substring in the original character sequence.
 */
public data class MatchGroup(
    public val value: String,
    public val range: IntRange
)
