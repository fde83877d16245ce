package unnamed

import okio.FileMetadata
import okio.FileSystem
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Create the directory at [dir] and its parent directories as necessary. If a file or directory
 * already exists at [dir] this function does nothing, unless [mustCreate] is true, in which case
 * it throws.
 *
 * @throws IOException if the directories or an intermediate parent directory could not be created.
 */
@Throws(IOException::class)
internal fun FileSystem.createDirectories(dir: CacheFilePath, mustCreate: kotlin.Boolean) {
  // Compute the directories that we will create. Nothing to do if all directories exist.
  val directories = ArrayDeque<CacheFilePath>()
  var path: CacheFilePath? = dir
  // Walks up until it reaches an existing ancestor or the root. Because addFirst puts parents
  // ahead of children, each parent exists before its child is created.
  while (path != null && !exists(path)) {
    directories.addFirst(path)
    path = path.parent
  }
  // An empty list means dir itself already exists.
  if (mustCreate && directories.isEmpty()) {
    throw IOException("$dir already exists.")
  }

  // Create the directories.
  for (directory in directories) {
    createDirectory(directory)
  }
}

@Throws(IOException::class)
internal fun FileSystem.commonExists(path: CacheFilePath): kotlin.Boolean = metadataOrNull(path) != null

@Throws(IOException::class)
internal fun FileSystem.metadataOrThrow(path: CacheFilePath): FileMetadata {
  // Unlike commonExists, a missing path is an error here.
  return metadataOrNull(path) ?: throw FileNotFoundException("no such file: $path")
}
