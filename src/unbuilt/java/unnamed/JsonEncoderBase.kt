/*
 * Integral numbers go through writeNumber, while doubles, floats and booleans are written as their
 * toString text through writeValue. The object hooks do nothing at this level.
 */
package unnamed

// Writes primitive values to the writer and tracks whether the next value is the first one.
open class JsonEncoderBase(
    @JvmField val writer: JsonWriter2,
) {
    /**
     * Starts true and becomes false at beginValue or endValue; only resetState sets it back to
     * true.
     */
    var isAtStart = true

    open fun resetState() {
        isAtStart = true
    }

    open fun beginValue() {
        isAtStart = false
    }

    open fun endValue() {
        isAtStart = false
    }

    open fun encodeByte(v: Byte) = writer.writeNumber(v)
    fun encodeChar(v: Char) = writer.writeChar(v)
    open fun encodeDouble(v: Double) = writer.writeValue(v.toString())
    open fun encodeFloat(v: Float) = writer.writeValue(v.toString())
    open fun encodeInt(v: Int) = writer.writeNumber(v)
    open fun encodeLong(v: Long) = writer.writeNumber(v)
    fun encodeString(v: String) = writer.writeValue(v)
    open fun encodeShort(v: Short) = writer.writeNumber(v)

    open fun encodeBoolean(v: Boolean) = writer.writeValue(v.toString())
    open fun encodeRawString(value: String) {
        writer.writeRaw(value)
    }

    open fun beginObject() {}
    open fun endObject() {}
}
