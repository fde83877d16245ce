package au.net.rentatia.triplej.core.utils.firebase

import unnamed.MB2

data class BannerImageAction(@MB2("href") val href: String,
                             @MB2("confirmation_href") val confirmationHref: String?=null,
                             @MB2("type") private val _type: String) {
    /**
     * Null when the raw type matches no known apiValue; recomputed per access.
     */
    val type get() = BannerImageActionType.fromApiValue(_type)
}
