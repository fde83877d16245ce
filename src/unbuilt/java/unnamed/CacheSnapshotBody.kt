/*
 * Serves a cached body through a buffered source, reopening the cache file when no source is held.
 * Reading the source and closing are both synchronized on the instance. After close, reading the
 * source throws IllegalStateException, and any cache file is deleted.
 */
package unnamed

import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import java.io.File

public class CacheSnapshotBody(
    source: BufferedSource,
    private val directoryProvider: () -> File,
    override val metadata: CacheBody.Metadata,
) : CacheBody() {
    private var cachedSource: BufferedSource? = source
    private var cacheFile: Path? = null
    private var closed: Boolean = false

    public override val source: BufferedSource
        get() = synchronized(this) {
            checkNotClosed()
            cachedSource ?: run {
                // Throws if neither a source nor a cache file is held.
                fileSystem.source(cacheFile!!).buffer()
                    .also { cachedSource = it }
            }
        }

    private fun checkNotClosed() {
        check(!closed) { "closed" }
    }

    internal open val fileSystem: FileSystem get() = FileSystem.SYSTEM

    @Synchronized
    override fun close() {
        closed = true
        cachedSource?.closeQuietly()
        cacheFile?.let { fileSystem.delete(it) }
    }
}
