/*
 * Groups the actual, compiler, language and expected versions with a file path and class
 * identifier.
 */
package unnamed

public data class IncompatibleVersionErrorData<out T>(
        val actualVersion: T,
        val compilerVersion: T,
        val languageVersion: T,
        val expectedVersion: T,
        val filePath: String,
        val classId: ClassIdentifier
)
