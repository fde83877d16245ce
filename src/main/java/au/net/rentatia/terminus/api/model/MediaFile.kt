package au.net.rentatia.terminus.api.model

import unnamed.Bm0
import unnamed.MB2

/**
 * Every field is nullable, so callers must handle any of them, including size and bitRate, being
 * null.
 */
data class MediaFile (
    @MB2("MIMEType")
    @Bm0
    val mimeType: String?,
    @MB2("bitRate")
    @Bm0
    val bitRate: Int?,
    @MB2("codec")
    @Bm0
    val codec: String?,
    @MB2("height")
    @Bm0
    val height: Int?,
    @MB2("size")
    @Bm0
    val size: Int?,
    @MB2("url")
    @Bm0
    val url: String?,
    @MB2("width")
    @Bm0
    val width: Int?,
    @MB2("extension")
    @Bm0
    val extension: String?,
    @MB2("name")
    @Bm0
    val name: String?
)
