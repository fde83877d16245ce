package unnamed

/**
 * Overrides only raw-string output; all other encoding comes from JsonEncoderBase.
 */
class ForcedQuotingWriter(writer: JsonWriter2, val forceQuoting: Boolean) : JsonEncoderBase(writer) {
    // Delegates to encodeString unless quoting is forced
    override fun encodeRawString(value: String) {
        if (forceQuoting) super.encodeRawString(value) else super.encodeString(value)
    }
}
