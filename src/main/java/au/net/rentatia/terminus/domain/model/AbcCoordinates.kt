/*
 * Holds a latitude and longitude pair.
 */
package au.net.rentatia.terminus.domain.model

data class AbcCoordinates(
    val latitude: Double,
    val longitude: Double
) {
    /**
     * For example, -33.8 and 151.2 give "-33.8,151.2".
     */
    override fun toString(): String {
        return "$latitude,$longitude"
    }
}
