/*
 * Holds a banner's two optional action URLs and a type, all null by default.
 */
package unnamed

data class BannerAction(
    val urlAction1: String? = null,
    val urlAction2: String? = null,
    val type: String? = null,
)
