/*
 * Kotlin extensions that read the content-type header as a parsed value, derive a charset from it,
 * and read the content length as a Long; a missing header gives null.
 */
package unnamed

import java.nio.charset.Charset

public fun MessageBuilder.contentType(): ContentTypeValue? =
    headers().get(HeaderNames.contentType())?.let { ContentTypeValue.parse(it) }

public fun MessageWithHeaders.contentType(): ContentTypeValue? =
    headers()[HeaderNames.contentType()]?.let { ContentTypeValue.parse(it) }

public fun MessageWithHeaders.charset(): Charset? = contentType()?.let { ContentTypeCharsets.charsetOf(it) }

public fun MessageWithHeaders.contentLength(): Long? = headers()[HeaderNames.contentLength()]?.toLong()
