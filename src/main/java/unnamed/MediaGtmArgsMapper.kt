/*
 * Builds Tag Manager media arguments for each media event kind. Play, pause and end pass their
 * content, while progress events pass none, so their content fields stay null and their duration
 * is 0.
 */
package unnamed

/**
 * A media event's Google Tag Manager arguments, from its common arguments and its content.
 */
object MediaGtmArgsMapper {

    fun fromPlay(mediaArgs: AnalyticsEvent.Play): MediaGtmArgs = map(mediaArgs.commonArg, mediaArgs.content)

    fun fromPause(mediaArgs: AnalyticsEvent.Pause): MediaGtmArgs = map(mediaArgs.commonArg, mediaArgs.content)

    fun fromProgress(mediaArgs: AnalyticsEvent.Progress): MediaGtmArgs = map(mediaArgs.commonArg, null)

    fun fromProgressPercent(mediaArgs: AnalyticsEvent.ProgressPercent): MediaGtmArgs = map(mediaArgs.commonArg, null)

    fun fromEnd(mediaArgs: AnalyticsEvent.End): MediaGtmArgs = map(mediaArgs.commonArg, mediaArgs.content)

    /**
     * The elapsed percentage is 0 while the duration is unknown (live).
     */
    private fun map(commonArg: AnalyticsEvent.MediaCommonArg, content: ProgramItem?): MediaGtmArgs {
        // The duration is a count of seconds, as MediaItem2.toPlaybackContent stores it, and the
        // elapsed value is the position in seconds.
        val duration = content?.duration?.toInt() ?: 0
        val elapsed = commonArg.value?.toInt() ?: 0
        // The percentage uses integer division: 90 s of a 360 s episode gives 25, and 250 s gives
        // 69.
        return MediaGtmArgs(
            id = commonArg.contentId,
            contentType = commonArg.contentType,
            uri = content?.href,
            canonicalUrl = null,
            videoType = null,
            title = content?.title,
            seriesTitle = content?.seriesTitle,
            episodeName = content?.title,
            episodeId = content?.id,
            mediaDuration = duration,
            streamType = commonArg.streamType,
            elapsedSeconds = elapsed,
            elapsedPercentage = if (duration > 0) elapsed * 100 / duration else 0,
            source = commonArg.contentSource,
            serviceName = content?.channel,
        )
    }
}
