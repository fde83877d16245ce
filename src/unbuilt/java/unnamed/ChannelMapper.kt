@file:JvmName("ChannelMapper")

package unnamed

/**
 * Converts [Brand] to [Channel].
 */
internal fun Brand.toChannel(): Channel = when (this) {
    // There is no else branch, so adding a Brand stops compilation until it is mapped here.
    Brand.IVIEW -> Channel.IVIEW
    // Shares IVIEW's channel, so a Channel cannot be mapped back to one Brand.
    Brand.IVIEW_INTERNATIONAL -> Channel.IVIEW
    Brand.KIDS_IVIEW -> Channel.KIDS
    Brand.ABC_ME -> Channel.ME
    Brand.ABC -> Channel.NEWS
    Brand.TRIPLE_J -> Channel.TRIPLE_J
    Brand.LISTEN -> Channel.LISTEN
    Brand.KIDS_LISTEN -> Channel.KIDS_LISTEN
}

/**
 * Joins the label of this [Brand]'s [Channel] and the value of [platform] with a space.
 */
internal fun Brand.toPlatformString(platform: Platform): String = "${toChannel().label()} ${platform.value}"
