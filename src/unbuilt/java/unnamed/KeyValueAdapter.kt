/*
 * Reads and writes a KeyValue as the JSON fields "key" and "value", using the built-in string and
 * any adapters.
 */
package unnamed

object KeyValueAdapter : ResponseAdapter<KeyValueQuery.KeyValue> {
    val RESPONSE_NAMES = listOf(
        "key",
        "value",
    )

    override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): KeyValueQuery.KeyValue {
        var key: String? = null
        var value: Any? = null

        loop@ while (true) {
            // Results 0 and 1 follow the order of RESPONSE_NAMES, and any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = BuiltInAdapters.anyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing field leaves its variable null, so !! throws. A repeated field keeps the last
        // value read.
        return KeyValueQuery.KeyValue(key = key!!, value = value!!)
    }

    override fun toJson(writer: ResponseWriter, customScalarAdapters: ScalarAdapters, value: KeyValueQuery.KeyValue) {
        writer.name("key")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        BuiltInAdapters.anyAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
