package unnamed

import au.net.rentatia.triplej.core.utils.firebase.BannerImageActionType

fun SettingsPayload.findVotingBannerValues(): Map<String, Any?>? {
    // Entries may be null; the first one keyed voting.event.banner is used.
    val attr = raw.find { it?.getKey() == "voting.event.banner" }
    // A value that is not a Map throws ClassCastException; keys are turned into strings.
    return attr?.getValue()?.let { value ->
        (value as Map<*, *>).entries.associate { it.key.toString() to it.value }
    }
}

/**
 * Any target other than Item, Category or Link throws IllegalArgumentException.
 */
fun VotingBanner.Target.getTargetValue(): String {
    return when (this) {
        is VotingBanner.Item -> value
        is VotingBanner.Category -> value
        is VotingBanner.Link -> url
        else -> throw IllegalArgumentException("Unsupported target type")
    }
}

internal fun VotingBanner.toVoteBanner(): BannerAction {
    return BannerAction(
        target = target?.getTargetValue(),
        confirmationHref = settings
            ?.let { VotingBanner.Settings.payloadOf(it) }
            ?.findVotingBannerValues()
            ?.get("vote.confirmation")
            ?.toString(),
        actionType = target?.getContentType()
    )
}

fun String.resolveActionType(confirmationHref: String?): String {
    // A non-empty confirmation link outranks the type, so "interactive" with a link gives the
    // authenticated web type.
    return when {
        !confirmationHref.isNullOrEmpty() -> BannerImageActionType.WEB_INTERNAL_AUTHENTICATED.apiValue
        this == "interactive" -> BannerImageActionType.INTERNAL_DEEPLINK.apiValue
        this == "externallink" || this == "collection" -> BannerImageActionType.WEB_INTERNAL.apiValue
        else -> BannerImageActionType.WEB_EXTERNAL.apiValue
    }
}

/**
 * Any value other than a Boolean gives false.
 */
fun Any.asBoolean(): Boolean = this as? Boolean ?: false
