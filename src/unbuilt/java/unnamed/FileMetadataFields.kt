/*
 * A fixed list of three wJ entries built by qJ.a; contentType and url use RE0, fileSize uses PE0.
 */
package unnamed

object FileMetadataFields {
    val fields: List<wJ> =
        listOf(
            qJ.a(
                "contentType",
                RE0.a.a()
            ).c(),
            qJ.a(
                "url",
                RE0.a.a()
            ).c(),
            qJ.a(
                "fileSize",
                PE0.a.a()
            ).c()
        )
}
