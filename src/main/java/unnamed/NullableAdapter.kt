/*
 * Lets an Apollo adapter handle Optional2 values: a JSON null reads as Absent, and anything else
 * goes to the wrapped adapter and is wrapped in Present.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal class NullableAdapter<T>(private val wrappedAdapter: Adapter<T>) : Adapter<Optional2<T>> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Optional2<T> {
      return if (reader.peek() == JsonReader.Token.NULL) {
        // The null token must be consumed so that the reader moves past it.
        reader.nextNull()
        Optional2.Absent
      } else {
        // Non-null values are delegated entirely to the wrapped adapter.
        Optional2.Present(wrappedAdapter.fromJson(reader, customScalarAdapters))
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional2<T>) {
      when (value) {
        is Optional2.Present -> wrappedAdapter.toJson(writer, customScalarAdapters, value.value)
        else -> {
          // Anything that is not present is written as null.
          writer.nullValue()
        }
      }
    }
  }
