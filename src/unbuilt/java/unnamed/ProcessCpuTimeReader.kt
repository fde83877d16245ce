/*
 * Reads a stat file, by default the current process's, and returns its fourteenth space-separated
 * field as a Double. It returns null when the file checks fail, the text can't be read, the fields
 * are too few or the value isn't numeric.
 */
package unnamed

import java.io.File

class ProcessCpuTimeReader(
        private val statFile: File = PROC_STAT_FILE
) : Yj3 {

    override fun getNumericValue(): Double? {
        if (!statFile.isExisting() || !statFile.isReadable()) {
            return null
        }
        val stat = statFile.readTextOrNull() ?: return null
        val components = stat.split(' ')
        if (components.size > 13) {
            return components[13].toDoubleOrNull()
        }
        return null
    }

    companion object {
        private val PROC_STAT_FILE = File("/proc/self/stat")
    }
}
