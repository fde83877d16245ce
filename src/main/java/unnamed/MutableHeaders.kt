/*
 * Declares a header store contract: reads return each name's values as a list, and writes append
 * one value, many values or a whole StringValues, or remove entries.
 */
package unnamed

import io.ktor.util.StringValues

internal interface MutableHeaders {
    fun entries(): Set<Map.Entry<String, List<String>>>

    fun getAll(name: String): List<String>

    fun contains(name: String): Boolean

    fun isEmpty(): Boolean

    fun names(): Set<String>

    fun append(name: String, value: String)

    fun appendValues(name: String, values: Iterable<String>)

    fun appendAll(stringValues: StringValues)

    fun clear()

    fun remove(name: String)

    fun isMutable(): Boolean
}
