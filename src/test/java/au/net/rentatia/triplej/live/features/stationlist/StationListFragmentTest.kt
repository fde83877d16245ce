package au.net.rentatia.triplej.live.features.stationlist

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.core.widget.ErrorBannerView
import au.net.rentatia.triplej.live.features.stationlist.ui.bridge.StationListView
import au.net.rentatia.triplej.mainscreen.MainActivity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import au.net.rentatia.triplej.RobolectricHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import java.time.Duration

/**
 * The live tab as the main screen opens it (its start destination), with no Terminus server.
 */
@RunWith(RobolectricTestRunner::class)
class StationListFragmentTest {

    // The retry delays of the station load run on the computation scheduler; this clock moves
    // them on without waiting.
    private val timers = TestScheduler()

    @Before
    fun setUp() {
        RobolectricHost.prepare()
        RxJavaPlugins.setComputationSchedulerHandler { timers }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    @Test
    fun showsTheStationsInRemoteConfigOrderThenTheErrorBannerWhenTheyCannotLoad() {
        Robolectric.buildActivity(MainActivity::class.java).setup().get().let { activity ->
            run {
                idle()
                val stationList = activity.findViewById<StationListView>(R.id.stationListView)!!
                // stationOrder is triplej, doublej, h100, unearthed; the Hottest 100 station shows
                // only during its special event, and there is none.
                assertEquals(listOf("triplej", "doublej", "unearthed"), stationList.stationList.map { it.stationId })

                val errorBanner = activity.findViewById<ErrorBannerView>(R.id.errorBanner)!!
                // The load fails once its retries are spent.
                repeat(100) {
                    if (errorBanner.visibility != View.VISIBLE) {
                        Thread.sleep(50)
                        timers.advanceTimeBy(3, TimeUnit.SECONDS)
                        idle()
                    }
                }
                assertEquals(View.VISIBLE, errorBanner.visibility)
                assertEquals(
                    activity.getString(R.string.error_generic_problem),
                    errorBanner.findViewById<TextView>(R.id.error_message)!!.text.toString(),
                )
                val tryAgain = errorBanner.findViewById<Button>(R.id.action_button)!!
                assertEquals(activity.getString(R.string.error_action_try_again), tryAgain.text.toString())

                // Trying again hides the banner while the stations load again.
                tryAgain.performClick()
                idle()
                assertEquals(View.GONE, errorBanner.visibility)
            }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
