/*
 * Builds a cache key from a file's path, optionally followed by ":" and its last-modified time.
 * For example, /x.png modified at 42 becomes "/x.png:42".
 */
package unnamed

import java.io.File

class FileKeyer(val addLastModifiedToFileCacheKey: Boolean) : Z51<File> {
    override fun a(data: File, options: ET1): String {
        return if (addLastModifiedToFileCacheKey) {
            data.path + ":" + data.lastModified()
        } else {
            data.path
        }
    }
}
