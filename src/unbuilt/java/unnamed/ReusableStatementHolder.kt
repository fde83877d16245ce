package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds a statement that can be reused instead of being created for every execution.
 *
 * Users of this class must use [acquire] and [release] methods around the usage of the
 * statement.
 */
internal abstract class ReusableStatementHolder(private val database: Database) {
    private val inUse = AtomicBoolean(false)
    /**
     * Lazy, so the cached statement is compiled on first use rather than in the constructor.
     */
    private val cachedStatement = lazy { createStatement() }

    /**
     * Returns the SQL that should be used to create the statement.
     */
    abstract val sql: String

    /**
     * Returns the cached statement and marks it as used if it is not in use,
     * otherwise creates and returns a new statement.
     */
    open fun acquire(): SqlStatement {
        // Runs before the flag is taken, so a failing check leaves the cached statement free.
        checkNotMainThread()
        // Only one caller at a time wins the cached statement. Callers that overlap with it get a
        // freshly compiled statement instead.
        val canUse = inUse.compareAndSet(false, true)
        return getStatement(canUse)
    }

    open fun checkNotMainThread() {
        database.assertNotMainThread()
    }

    /**
     * Must be called when the statement returned by [acquire] is no longer used.
     * If it is the cached statement, it is marked as unused again.
     *
     * @param statement The statement that was returned by [acquire].
     */
    open fun release(statement: SqlStatement) {
        // Identity check: releasing a fresh statement leaves the flag as it is. Reading value here
        // compiles the cached statement if it does not exist yet.
        if (statement === cachedStatement.value) {
            inUse.set(false)
        }
    }

    fun createStatement(): SqlStatement {
        return database.compileStatement(sql)
    }

    val statement: SqlStatement
        get() = cachedStatement.value

    fun getStatement(canUseCached: Boolean): SqlStatement {
        return if (canUseCached) statement else createStatement()
    }
}
