/*
 * Helpers for JSON text: lookup tables indexed by character code, a quoting writer driven by
 * escapeStrings, a case-insensitive boolean parser and a hex digit converter.
 */
package unnamed

val escapeStrings: Array<String?> = arrayOfNulls<String>(93).apply {
    var ch = 0
    while (ch <= 0x1F) {
        this[ch] = "\\u" + (ch shr 12).toHexDigit() + (ch shr 8).toHexDigit() + (ch shr 4).toHexDigit() + ch.toHexDigit()
        ch++
    }
    this['"'.code] = "\\\""
    this['\\'.code] = "\\\\"
    this['\t'.code] = "\\t"
    this['\b'.code] = "\\b"
    this['\n'.code] = "\\n"
    this['\r'.code] = "\\r"
    this[12]        = "\\f"
}

val escapeFlags: ByteArray = ByteArray(93).apply {
    var ch = 0
    while (ch <= 0x1F) {
        this[ch] = 1
        ch++
    }
    this['"'.code] = 34
    this['\\'.code] = 92
    this['\t'.code] = 116
    this['\b'.code] = 98
    this['\n'.code] = 110
    this['\r'.code] = 114
    this[12]        = 102
}

/**
 * Unescaped runs are copied in bulk. csi marks the start of the pending run, which is flushed
 * before each escape, so a, newline, b becomes "a\nb". Characters at or beyond the table size are
 * never escaped.
 */
fun StringBuilder.appendJsonString(value: String) {
    append('"')
    var csi = 0
    for (i in value.indices) {
        val strCeil: Boolean = value[i].code < escapeStrings.size
        if (!strCeil || escapeStrings[value[i].code] == null) {
            continue
        }
        append(value, csi, i)
        append(escapeStrings[value[i].code])
        csi = i + 1
    }
    // csi stays 0 only when nothing was escaped, in which case the whole value is appended at
    // once.
    if (csi != 0) {
        append(value, csi, value.length)
    } else {
        append(value)
    }
    append('"')
}

fun String.parseBoolean(): Boolean? =
    if (this.equals("true", true))
        true
    else if (this.equals("false", true))
        false
    else
        null

fun Int.toHexDigit(): Char {
    val i = this and 0xF
    // Only the low four bits count, so 26 (0x1A) gives 'a'.
    return (if (i < 10) i + '0'.code else i - 10 + 'a'.code).toChar()
}
