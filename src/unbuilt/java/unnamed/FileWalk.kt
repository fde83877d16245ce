package unnamed

import java.io.File

/**
 * Gets a sequence for visiting this directory and all its content.
 *
 * @param direction walk direction.
 */
fun File.walk(direction: FileWalkDirection): FileTreeWalk {
    // Each call builds a new walk rooted at this file, in the given direction.
    return FileTreeWalk(this, direction)
}

/**
 * Gets a sequence for visiting this directory and all its content in bottom-up order.
 */
fun File.walkBottomUp(): FileTreeWalk = walk(FileWalkDirection.BOTTOM_UP)
