/*
 * Builds ExoPlayer media sources from a URL string. createMediaSourceForUrl parses the URI, picks
 * a data source factory, wraps the URI and media id in a MediaItem, and hands all three to
 * createMediaSource2, which chooses the source kind from the inferred content type.
 * isBehindLiveWindowError stands apart and classifies playback errors by code and cause chain.
 */
package unnamed

import com.google.android.exoplayer2.source.MediaSource
import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util

object MediaSourceFactory {

    /**
     * Created once and reused by every progressive source; constant-bitrate seeking lets the
     * extractors seek in files that carry no seek index by assuming a fixed bitrate.
     */
    val sharedConfig = DefaultExtractorsFactory().apply {
        setConstantBitrateSeekingEnabled(true)
    }

    /**
     * Util.inferContentType decides from the URI, so a path ending in .m3u8 takes the HLS branch
     * and an unrecognised extension the progressive one; any type not matched here throws
     * IllegalStateException, which createMediaSourceForUrl passes on to its caller.
     */
    fun createMediaSource2(
        uri: Uri,
        dataSourceFactory: DataSource.Factory,
        mediaItem: MediaItem
    ): MediaSource = when (Util.inferContentType(uri)) {
        // DASH
        0 -> DashMediaSource.Factory(
            DefaultDashChunkSource.Factory(dataSourceFactory),
            dataSourceFactory)
            .createMediaSource(mediaItem)
        // SmoothStreaming
        1 -> SsMediaSource.Factory(
            DefaultSsChunkSource.Factory(dataSourceFactory),
            dataSourceFactory)
            .createMediaSource(mediaItem)
        // HLS
        2 -> HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)
        // Other (progressive)
        4 -> ProgressiveMediaSource.Factory(dataSourceFactory, sharedConfig).createMediaSource(mediaItem)
        else -> throw IllegalStateException("Unsupported type for Uri: $uri")
    }

    /**
     * With cached set, reads go through the CacheHolder cache first and fall back to the upstream
     * chain, where DefaultDataSourceFactory serves file, asset and content URIs itself and sends
     * http and https to the HTTP factory, with redirects allowed between those two schemes.
     */
    fun createDataSourceFactory(context: Context, cached: Boolean): DataSource.Factory {
        return if (cached) {
            val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                    .setUserAgent(Util.getUserAgent(context, "triplej-app"))
                    .setAllowCrossProtocolRedirects(true)

            val transferDataSourceFactory = DefaultDataSourceFactory(
                context,
                httpDataSourceFactory,
            )

            CacheDataSource.Factory()
                .setCache(CacheHolder.getCache(context))
                .setUpstreamDataSourceFactory(transferDataSourceFactory)
                .setFlags(2)
        } else {
            createDefaultDataSourceFactory(context)
        }
    }

    fun createDefaultDataSourceFactory(context: Context) = DefaultDataSourceFactory(context, Util.getUserAgent(context, "triplej-app"))

    fun createMediaSourceForUrl(context: Context, mediaUrl: String, mediaId: String, cached: Boolean = false): MediaSource {
        val uri = Uri.parse(mediaUrl)
        val dataSourceFactory = createDataSourceFactory(context, cached)
        val mediaItem = MediaItem.Builder()
                .setMediaId(mediaId)
                .setUri(uri)
                .build()
        return MediaSourceFactory.createMediaSource2(uri, dataSourceFactory, mediaItem)
    }

    // Only unspecified IO errors are searched for a BehindLiveWindowException cause
    fun isBehindLiveWindowError(e: PlaybackException): Boolean {
        // An error already coded as behind-live-window returns true at once; any other code except
        // unspecified IO returns false without looking at causes.
        if (e.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            return true
        }
        if (e.errorCode != PlaybackException.ERROR_CODE_IO_UNSPECIFIED) {
            return false
        }
        // Follows the cause chain to its end, so the exception counts at any depth of wrapping.
        var cause: Throwable? = e.cause
        while (cause != null) {
            if (cause is BehindLiveWindowException) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    /**
     * Always takes the uncached path, since cached is left at its default of false.
     */
    fun createMediaSourceForItem(item: MediaItem2, context: Context): MediaSource {
        return createMediaSourceForUrl(context, item.mediaUrl(), item.mediaId())
    }

}
