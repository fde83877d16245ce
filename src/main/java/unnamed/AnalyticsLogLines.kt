package unnamed

import java.util.Locale

/*
 * The lines LoggingAnalyticsTracker writes for media events and links.
 */

/**
 * "LABEL - ContentID: id; content source: ...; value: ...", the link and the media context.
 */
fun combine(commonArg: AnalyticsEvent.MediaCommonArg, label: String, contentId: String): String =
    "${label.uppercase(Locale.US)} - ContentID: $contentId; content source: ${commonArg.contentSource.name}; " +
        "value: ${commonArg.value}${describeLinkData(commonArg.linkReferrer)}; " +
        "Media Context: ${commonArg.mediaContext?.data ?: "null"}"

fun describe(commonArg: AnalyticsEvent.MediaCommonArg, label: String, contentId: String): String =
    combine(commonArg, label, contentId)

fun withValue(commonArg: AnalyticsEvent.MediaCommonArg, value: Double?): AnalyticsEvent.MediaCommonArg =
    commonArg.copy(value = value)

/**
 * "; Link Referrer Data - ..." or "; Link Referrer not provided."
 */
fun describeLinkData(linkData: LinkData?): String =
    if (linkData == null) {
        "; Link Referrer not provided."
    } else {
        "; Link Referrer Data - contentId:${linkData.contentId}; content source: ${linkData.contentSource?.name}; " +
            "content type: ${linkData.contentType}; item pos: ${linkData.itemPosition}; " +
            "module label: ${linkData.moduleLabel}"
    }
