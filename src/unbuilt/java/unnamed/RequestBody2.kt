/*
 * Request body contract: write to a sink, and report name, length and type.
 */
package unnamed

interface RequestBody2 {
    fun writeTo(sink: Wv)

    fun getFileName(): String

    fun getContentLength(): Long

    fun getContentType(): String
}
