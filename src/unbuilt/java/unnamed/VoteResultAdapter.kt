/*
 * Converts VoteQuery.VoteResult to and from Apollo JSON, pairing each of its four fields with one
 * adapter chain used the same way in read and write.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object VoteResultAdapter : ValueAdapter<VoteQuery.VoteResult> {
    /**
     * Order matters: read maps result 0 to customValue through 3 to type, and write emits the
     * names in this same order.
     */
    val FIELD_NAMES = listOf("customValue", "value", "user", "type")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteQuery.VoteResult {
        var customValue: VoteQuery.CustomValue? = null
        var value: Boolean? = null
        var user: List<String>? = null
        var type: String? = null
        // Each result from 0 to 3 fills the field at that position in FIELD_NAMES; any other
        // result ends the loop, and fields never seen stay null.
        while (true) {
            when (reader.b2(FIELD_NAMES)) {
                0 -> customValue =
                    Adapters.b(Adapters.d(KeyValueAdapter)).read(reader, customScalarAdapters)
                1 -> value = Adapters.l.read(reader, customScalarAdapters)
                2 -> user = Adapters.a(Adapters.i).read(reader, customScalarAdapters)
                3 -> type = Adapters.i.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing user throws NullPointerException here; the other three fields may be null.
        return VoteQuery.VoteResult(
            customValue,
            value,
            user!!,
            type
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoteQuery.VoteResult) {
        writer.T0("customValue")
        Adapters.b(Adapters.d(KeyValueAdapter)).write(
            writer,
            customScalarAdapters,
            value.customValue
        )
        writer.T0("value")
        Adapters.l.write(
            writer,
            customScalarAdapters,
            value.value
        )
        writer.T0("user")
        Adapters.a(Adapters.i).write(
            writer,
            customScalarAdapters,
            value.user
        )
        writer.T0("type")
        Adapters.i.write(writer, customScalarAdapters, value.type)
    }
}
