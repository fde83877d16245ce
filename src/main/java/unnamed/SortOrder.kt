/*
 * Names two sort orders as enum constants, ascending then descending.
 */
package unnamed

enum class SortOrder {
    ASC,
    DESC;
}
