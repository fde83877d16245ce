/*
 * Asks MediaSourceFactory for a source for each URL and compares only the class of the object
 * returned, one URL for each of four source kinds. The URLs differ in their path endings: .m3u8,
 * .mpd, .ism/Manifest and a plain .mp3.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaSourceFactoryTest {

    @Test
    fun theUrlsContentTypeChoosesTheKindOfSource() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Compares only the class of the returned source, not its settings.
        fun sourceFor(url: String) = MediaSourceFactory.createMediaSourceForUrl(context, url, "id")::class.java

        assertEquals(HlsMediaSource::class.java, sourceFor("https://stream.example/live/triplej.m3u8"))
        assertEquals(DashMediaSource::class.java, sourceFor("https://media.example/episode.mpd"))
        assertEquals(SsMediaSource::class.java, sourceFor("https://media.example/episode.ism/Manifest"))
        assertEquals(ProgressiveMediaSource::class.java, sourceFor("https://media.example/episode.mp3"))
    }
}
