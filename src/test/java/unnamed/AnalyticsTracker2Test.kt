/*
 * Subclasses AnalyticsTracker2 so that each progress ping it would send is recorded in a list. The
 * test then drives playback through start, pause and resume while advancing a TestScheduler
 * installed as RxJava's computation scheduler. Io and main-thread work run on the trampoline, so
 * they run inline and the only time that passes is the TestScheduler's. The single test clears the
 * list by hand between its episode part and its station part.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import au.net.rentatia.triplej.core.utils.firebase.FirebaseConfig
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Duration

/**
 * The progress pings of what plays, as the app's tracker times them.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTracker2Test {

    /**
     * Virtual time; it moves only when advanceTimeBy is called.
     */
    private val clock = TestScheduler()

    private val pings = mutableListOf<Long>()

    @Before
    fun setUp() {
        // The pings' timer runs on this clock, subscribed and observed at once.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Restores the real schedulers so later tests in the process are not left on the test
        // clock.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private val tracker = object : AnalyticsTracker2(
        ApplicationProvider.getApplicationContext(),
        SchedulerProviderImpl(),
        TrackingConsentController({ error("no consent prompt") }, FirebaseConfig),
        FirebaseConfig,
        CommonArgs(AppBrand.TRIPLE_J),
    ) {
        // Records the ping's second instead of sending it anywhere.
        override fun trackPlaybackPing(ping: Long, playerMediaItem: MediaItem) {
            pings += ping
        }
    }

    /**
     * A minimal media item; a null duration stands for a live station with no length.
     */
    private fun item(type: ContentCategory, durationMs: Long?) = object : MediaItem2 {
        override fun mediaId() = "item"
        override fun contentId() = "item"
        override fun mediaType() = type
        override fun getTitle() = "Item"
        override fun subtitle(): String? = null
        override fun artworkUrl(width: Int): String? = null
        override fun imageCacheKey(): String? = null
        override fun brandColor(): Int? = null
        override fun mediaUrl() = "http://localhost/item"
        override fun duration() = durationMs
    }

    @Test
    fun anEpisodeIsPingedAtItsMilestonesAndAStationAtItsPingTimesAgainAfterAResume() {
        // A 60_000 ms episode puts its 25, 50 and 75 % marks at 15, 30 and 45 s.
        tracker.startPlayback(item(ContentCategory.ON_DEMAND_AUDIO, 60_000), Duration.ZERO)
        clock.advanceTimeBy(90, TimeUnit.SECONDS)
        // 25, 50 and 75 % on the ticks that reach them; 95 % (57 s) at the minute; none past 100 %.
        assertEquals(listOf(15L, 30L, 45L, 57L), pings)

        pings.clear()
        // With no duration, the station is pinged at fixed elapsed times rather than at
        // percentages.
        tracker.startPlayback(item(ContentCategory.RADIO_STATION, null), Duration.ZERO)
        clock.advanceTimeBy(125, TimeUnit.SECONDS)
        // After 125 s the fixed times reached are 15, 30, 60 and 120; the next one would come
        // later.
        assertEquals(listOf(15L, 30L, 60L, 120L), pings)

        // None while paused; a station resumes from zero, as the player reports it.
        tracker.pausePlayback()
        // A full minute passes while paused and adds no ping.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        tracker.resumePlayback(Duration.ZERO)
        clock.advanceTimeBy(30, TimeUnit.SECONDS)
        // Resuming from zero restarts the count, so 30 s yields 15 and 30 again.
        assertEquals(listOf(15L, 30L, 60L, 120L, 15L, 30L), pings)
    }
}
