/*
 * Holds a value that N61.a builds from the class name of Ktor's ContentNegotiation plugin, and a
 * set of five payload classes.
 */
package unnamed

val pluginKey = N61.a("io.ktor.client.plugins.contentnegotiation.ContentNegotiation")
val supportedTypes = setOf(ByteArray::class, String::class, ContentPayload::class, ByteStreamPayload::class, TextPayload::class)
