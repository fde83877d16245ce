/*
 * Holds a banner's link target and an optional confirmation link. The raw type string maps to an
 * enum on each read and gives null when unrecognised.
 */
package au.net.rentatia.triplej.core.utils.firebase

import com.google.gson.annotations.SerializedName

data class BannerImageAction(@SerializedName("href") val href: String,
                             @SerializedName("confirmation_href") val confirmationHref: String?=null,
                             @SerializedName("type") private val _type: String) {
    val type get() = BannerImageActionType.fromApiValue(_type)
}
