/*
 * Implements jV2.c by building a wt2 from the configuration, the three copy sources and what the
 * wrapped delegate returns for the same configuration.
 */
package unnamed

import java.io.File
import java.io.InputStream
import java.util.concurrent.Callable

class CopyFromSourceFactory(
    private val mCopyFromAssetPath: String?,
    private val mCopyFromFile: File?,
    private val mCopyFromInputStream: Callable<InputStream?>?,
    private val mDelegate: jV2.c
) : jV2.c {
    override fun a(configuration: jV2.b): jV2 {
        return wt2(configuration.a, mCopyFromAssetPath, mCopyFromFile, mCopyFromInputStream, configuration.c.a, mDelegate.a(configuration))
    }
}
