/*
 * Describes an Apollo GraphQL operation that serializes its variables to JSON and supplies the
 * adapter for its result data. Each operation also reports its name, an operation ID and the text
 * of its query document. The nested Data type marks generated result types.
 */
package unnamed

import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import java.io.IOException

public interface Operation<D : Operation.Data> : Executable<D> {
  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  )

  public override fun adapter(): Adapter<D>

  public fun name(): String

  public fun operationId(): String

  public fun queryDocument(): String

  /**
   * A marker interface for generated data of this operation.
   */
  public interface Data : Executable.Data
}
