/*
 * Turns a VotingBanner into a BannerAction: the target's canonical link becomes the first URL, and
 * the "vote.confirmation" entry is read from the "voting.event.banner" attribute of the context
 * settings. resolveActionType then maps a content type and an optional confirmation link to an
 * action type's API value.
 */
package unnamed

import au.net.rentatia.triplej.core.utils.firebase.BannerImageActionType

fun BannerPayload.findVotingBannerValues(): Map<String, Any?>? {
    // Only the first matching entry is used; a value that is not a Map throws ClassCastException,
    // and keys are converted to strings.
    val attr = raw.find { it?.key == "voting.event.banner" }
    return attr?.value?.let { value ->
        (value as Map<*, *>).entries.associate { it.key.toString() to it.value }
    }
}

/**
 * Any target other than an interactive, a collection or an external link throws
 * IllegalArgumentException.
 */
fun VotingBanner.TargetNode.getTargetValue(): String? {
    return when (this) {
        is VotingBanner.InteractiveTarget -> canonicalURI
        is VotingBanner.CollectionTarget -> canonicalURL
        is VotingBanner.ExternalLinkTarget -> canonicalURL
        else -> throw IllegalArgumentException("Unsupported target type")
    }
}

internal fun VotingBanner.toVoteBanner(): BannerAction {
    return BannerAction(
        urlAction1 = target?.getTargetValue(),
        urlAction2 = contextSettings
            ?.findVotingBannerValues()
            ?.get("vote.confirmation")
            ?.toString(),
        type = target?.contentType
    )
}

fun String.resolveActionType(confirmationHref: String?): String {
    return when {
        // A confirmation link outranks the content type, so "interactive" with a non-empty href
        // yields WEB_INTERNAL_AUTHENTICATED, not INTERNAL_DEEPLINK.
        !confirmationHref.isNullOrEmpty() -> BannerImageActionType.WEB_INTERNAL_AUTHENTICATED.apiValue
        this == "interactive" -> BannerImageActionType.INTERNAL_DEEPLINK.apiValue
        this == "externallink" || this == "collection" -> BannerImageActionType.WEB_INTERNAL.apiValue
        else -> BannerImageActionType.WEB_EXTERNAL.apiValue
    }
}

/**
 * Any non-Boolean receiver yields false.
 */
fun Any.asBoolean(): Boolean = this as? Boolean ?: false
