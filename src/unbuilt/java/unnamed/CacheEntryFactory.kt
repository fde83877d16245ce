package unnamed

import android.content.Context
import java.io.Closeable
import java.io.File

/**
 * Cache directory handed to entries created by [createSourceEntry].
 */
fun cacheDirectory(context: Context): File = DrawableUtils.cacheDir(context)

/**
 * Cache directory handed to entries created by [createSourceEntryWithMetadata].
 */
fun fallbackCacheDirectory(context: Context): File = DrawableUtils.cacheDir(context)

/**
 * Creates an entry that reads from [source], without metadata.
 */
fun createSourceEntry(
    source: Yv,
    context: Context
): CacheBody {
    // The directory is looked up only when the entry calls the provider, not when the entry is
    // created.
    return CacheSnapshotBody(
        source = source,
        cacheDirectoryProvider = { cacheDirectory(context) },
        forcedMetadata = null
    )
}

/**
 * Creates an entry that reads from [source] and carries the given [metadata].
 */
fun createSourceEntryWithMetadata(
    source: Yv,
    context: Context,
    metadata: CacheBody.Metadata
): CacheBody {
    // fallbackCacheDirectory currently returns the same DrawableUtils.cacheDir as cacheDirectory.
    // The supplied metadata is used instead of any read from the source.
    return CacheSnapshotBody(
        source = source,
        cacheDirectoryProvider = { fallbackCacheDirectory(context) },
        forcedMetadata = metadata
    )
}

/**
 * Creates an entry backed by [file] on [fileSystem].
 */
fun createFileEntry(
    file: CacheFilePath,
    fileSystem: gq0 = gq0.b,
    diskCacheKey: String? = null,
    closeable: Closeable? = null
): CacheBody {
    // File-backed entries are always created with null metadata.
    return FileCacheBody(
        file = file,
        fileSystem = fileSystem,
        diskCacheKey = diskCacheKey,
        closeable = closeable,
        metadata = null
    )
}
