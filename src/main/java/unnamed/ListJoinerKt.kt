/*
 * Joins strings with one separator between items and a different one before the last, so [a, b, c]
 * with ", " and " and " gives "a, b and c". An empty list gives "", and one item comes back
 * without separators.
 */
package unnamed

fun List<String>.joinWithSeparator(separator: String, lastSeparator: String) =
    joinWithLastSeparator(separator,lastSeparator)

fun List<String>.joinWithLastSeparator(separator: String, lastSeparator: String) =
    buildString {
        forEachIndexed { index, element ->
            when {
                index > 0 -> {
                    append(
                        if (index == (size - 1)) {
                            lastSeparator
                        } else {
                            separator
                        }
                    )
                }
            }
            append(element)
        }
    }
