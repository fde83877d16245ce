package unnamed

import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset

/**
 * Pluggable converter between objects and request or response payloads.
 */
interface ContentConverter {

  /**
   * Serialize an object to a payload or return `null` (if this converter doesn't support).
   */
  suspend fun serialize(
    contentType: ContentType,
    charset: Charset,
    typeInfo: TypeInfo,
    value: Any?
  ): TextPayload?

  /**
   * De-serialize an object from the [content] to and instance of type [typeInfo]
   */
  suspend fun deserialize(
    charset: Charset,
    typeInfo: TypeInfo,
    content: ByteStreamPayload
  ): Any?
}
