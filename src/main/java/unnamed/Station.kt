/*
 * Enumerates the four stations and maps each one to an id string, an opaque arid string, a display
 * name and a circular logo, all through exhaustive when blocks. fromId is the inverse of id, and a
 * separate fixed list leaves out H100.
 */
package unnamed

import java.io.Serializable

enum class Station: Serializable {
    triplej,
    H100,
    doublej,
    unearthed;

    val id: String
        get() {
            return when (this) {
                triplej -> "triplej"
                doublej -> "doublej"
                unearthed -> "unearthed"
                H100 -> "h100"
            }
        }

    val arid: String
        get() {
            return when (this) {
                triplej -> "pijKWndQGE"
                doublej -> "piO3DYD8YM"
                unearthed -> "piBdxY4jnJ"
                H100 -> "piKRYwqZnq"
            }
        }

    val stationName: String
        get() {
            return when (this) {
                triplej -> "triple j"
                doublej -> "Double J"
                unearthed -> "triple j Unearthed"
                H100 -> "Hottest"
            }
        }

    /**
     * The station's round logo, e.g. on its node of the media browser tree.
     */
    val iconRes: Int
        get() {
            return when (this) {
                triplej -> R.drawable.ic_logo_triplej_circular
                doublej -> R.drawable.ic_logo_doublej_circular
                unearthed -> R.drawable.ic_logo_unearthed_circular
                // H100 has no logo of its own and reuses triplej's.
                H100 -> R.drawable.ic_logo_triplej_circular
            }
        }

    companion object {

        /**
         * Matching is exact, so null and any unknown id, including other casing such as "H100",
         * return null.
         */
        fun fromId(id: String?): Station? {
            if (id == null) return null

            return when (id) {
                "triplej" -> triplej
                "doublej" -> doublej
                "unearthed" -> unearthed
                "h100" -> H100
                else -> null
            }
        }

        private val stationsWithoutH100 = listOf(triplej, doublej, unearthed)

        /**
         * Returns the same list instance on every call, in the order triplej, doublej, unearthed.
         */
        fun getStationsWithoutH100List() = stationsWithoutH100
    }
}
