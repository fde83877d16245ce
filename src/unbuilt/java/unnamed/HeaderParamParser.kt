package unnamed

/**
 * Parses [header] as an HTTP header and sorts the results by descending weight.
 *
 * @param header Header string.
 * @return List of parsed results.
 */
fun parseSortedHeader(header: String?): List<HeaderEntry> {
    // The sort is stable, so entries of equal weight keep their header order.
    return parseHeader(header).sortedByDescending { it.weight }
}

private fun parseHeader(header: String?): List<HeaderEntry> {
    return parseEntries(header, false)
}

fun parseEntries(header: String?, parametersOnly: Boolean): List<HeaderEntry> {
    // A null or empty header gives an empty list; any other header gives at least one entry, since
    // each parseSegment call adds one.
    if (header == null) return emptyList()
    val entries = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<HeaderEntry>() }
    var position = 0
    while (position <= header.lastIndex) {
        position = parseSegment(header, position, entries, parametersOnly)
    }
    return entries.valuesOrEmpty()
}

private fun parseSegment(
    header: String,
    start: Int,
    items: Lazy<ArrayList<HeaderEntry>>,
    parametersOnly: Boolean
): Int {
    val parameters = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<HeaderParam>() }
    var position = start
    // In parameters-only mode the value ends where the segment starts, so the value is empty and
    // all of the text is read as parameters.
    var valueEnd: Int? = if (parametersOnly) start else null

    while (position <= header.lastIndex) {
        val char = header[position]
        when {
            char == ';' -> {
                // Only the first semicolon ends the value; later ones just start further
                // parameters.
                valueEnd = valueEnd ?: position
                position = parseParameter(header, ++position, parameters)
            }
            char == ',' -> {
                items.value.add(
                    HeaderEntry(
                        value = header.trimmedSubstring(start, valueEnd ?: position),
                        params = parameters.valuesOrEmpty()
                    )
                )
                return ++position
            }
            parametersOnly -> position = parseParameter(header, position, parameters)
            else -> position++
        }
    }

    // Reaching the end of the header finishes the last entry without needing a comma.
    items.value.add(
        HeaderEntry(
            header.trimmedSubstring(start, valueEnd ?: position),
            parameters.valuesOrEmpty()
        )
    )

    return position
}

private fun parseParameter(
    header: String,
    start: Int,
    parameters: Lazy<ArrayList<HeaderParam>>
): Int {
    var position = start
    while (position <= header.lastIndex) {
        // The name runs to the first equals sign; if a semicolon or comma comes first, the
        // parameter gets an empty value and that delimiter is left for the caller.
        when (header[position]) {
            '=' -> {
                val (endIndex, value) = parseValue(header, position + 1)
                parameters.addParameter(header, start, position, value)
                return endIndex
            }
            ';', ',' -> {
                parameters.addParameter(header, start, position, "")
                return position
            }
            else -> position++
        }
    }
    parameters.addParameter(header, start, position, "")
    return position
}

private fun Lazy<ArrayList<HeaderParam>>.addParameter(
    header: String,
    start: Int,
    end: Int,
    value: String
) {
    val name = header.trimmedSubstring(start, end)
    // Empty names, such as those from a doubled semicolon, are dropped.
    if (name.isEmpty()) return
    this.value.add(HeaderParam(name, value))
}

/** Parses parameter value */
private fun parseValue(header: String, start: Int): Pair<Int, String> = when {
    header.length == start -> start to ""
    header[start] == '"' -> parseQuotedValue(header, start + 1)
    else -> {
        var position = start
        while (position <= header.lastIndex) {
            val char = header[position]
            when {
                char == ';' || char == ',' -> break
                else -> position++
            }
        }
        position to header.trimmedSubstring(start, position)
    }
}

private fun parseQuotedValue(header: String, start: Int): Pair<Int, String> {
    val value = StringBuilder()
    var position = start
    while (position <= header.lastIndex) {
        val char = header[position]
        when {
            // A quote closes the value only when it is followed by optional spaces and then a
            // semicolon, a comma or the end; any other quote stays in the value.
            char == '"' && header.isParamEnd(position) -> return position + 1 to value.toString()
            char == '\\' && position < header.lastIndex - 2 -> {
                value.append(header[position + 1])
                position += 2
            }
            else -> {
                value.append(char)
                position++
            }
        }
    }
    // Without a closing quote the opening quote is put back, so an unterminated value such as "abc
    // is returned as written.
    return position to "\"$value"
}

/**
 * If the next valid character is ';' or ',' (skipping over any spaces), return true.
 * Assumes that the character at [quoteIndex] is a closing quotation mark.
 */
private fun String.isParamEnd(quoteIndex: Int): Boolean {
    var index = quoteIndex + 1
    while (index < this.length && this[index] == ' ') { index++ }
    return index == this.length || this[index] == ';' || this[index] == ','
}

private fun String.trimmedSubstring(start: Int, end: Int) =
    substring(start, end).trim()

/**
 * Reading the value only when it is initialized avoids creating a list for empty results.
 */
private fun <T> Lazy<List<T>>.valuesOrEmpty(): List<T> =
    if (isInitialized()) value else emptyList()
