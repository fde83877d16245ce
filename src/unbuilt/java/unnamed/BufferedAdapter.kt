/*
 * Wraps another p6 adapter, bracketing each read and write with t() and B() calls on the reader or
 * writer, and can route both through a buffer.
 */
package unnamed

import java.io.IOException

class BufferedAdapter<T>(private val wrappedAdapter: p6<T>, private val buffered: Boolean) : p6<T> {
    @Throws(IOException::class)
    override fun a(
        reader: B11,
        customScalarAdapters: MW,
    ): T {
        val jsonReader = if (buffered) {
            // When buffered, the wrapped adapter reads from whatever Rl1.K.a returns for this
            // reader.
            Rl1.K.a(reader)
        } else {
            reader
        }
        jsonReader.t()
        val value = wrappedAdapter.a(jsonReader, customScalarAdapters)
        jsonReader.B()
        return value
    }

    @Throws(IOException::class)
    override fun b(
        writer: d21,
        customScalarAdapters: MW,
        value: T,
    ) {
        // A writer that is already an Sl1 is written directly; otherwise the value is built in a
        // fresh Sl1 whose f() result p.a passes to the real writer.
        if (buffered && writer !is Sl1) {
            val buffer = Sl1()
            buffer.t()
            wrappedAdapter.b(buffer, customScalarAdapters, value)
            buffer.B()
            p.a(writer, buffer.f()!!)
        } else {
            writer.t()
            wrappedAdapter.b(writer, customScalarAdapters, value)
            writer.B()
        }
    }
}
