/*
 * Converts a local file Uri to a File. It returns null for resource URIs, for other schemes, and
 * for paths that lack a slash or a resource path.
 */
package unnamed

import android.net.Uri
import java.io.File

internal class UriToFileMapper : Converter<Uri, File> {

    private fun isLocalFile(data: Uri): Boolean {
        return when {
            DrawableUtils.isResourceUri(data) -> false
            data.scheme == null || data.scheme == "file" -> {
                val path = data.path ?: ""
                '/' in path && DrawableUtils.getResourcePath(data) != null
            }
            else -> false
        }
    }

    override fun convert(data: Uri, options: ConversionOptions): File? {
        if (!isLocalFile(data)) {
            return null
        }
        // A file scheme uses only the path, while a scheme-less Uri uses its whole string form.
        return if (data.scheme == "file") data.path?.let(::File) else File(data.toString())
    }
}
