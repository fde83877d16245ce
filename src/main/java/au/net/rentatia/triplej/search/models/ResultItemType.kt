/*
 * Marks whether a search list entry is shown as a recommendation or as an ordinary result.
 */
package au.net.rentatia.triplej.search.models

enum class ResultItemType {
    RECOMMENDATION,
    RESULT
}
