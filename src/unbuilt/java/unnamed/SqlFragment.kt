/*
 * A SQL piece that renders as a string or appends itself to a statement.
 */
package unnamed

interface SqlFragment {

    fun toSql(): String

    fun appendTo(statement: SqlStatement)

}
