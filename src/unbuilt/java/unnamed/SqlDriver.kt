/*
 * Declares a closeable SQL driver contract: statements with a parameter count and an optional
 * binder lambda, transaction access, and a nested schema for creation and version migration.
 */
package unnamed

import java.io.Closeable

interface SqlDriver : Closeable {
    fun executeQuery(identifier: Int?, sql: String, parameters: Int, binders: (StatementBinder.() -> Unit)? = null): DM2
    fun execute(identifier: Int?, sql: String, parameters: Int, binders: (StatementBinder.() -> Unit)? = null)

    fun newTransaction(): k43.b

    fun currentTransaction(): k43.b

    interface SqlSchema {
        val version: Int
        fun create(driver: SqlDriver)
        fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int)
    }
}
