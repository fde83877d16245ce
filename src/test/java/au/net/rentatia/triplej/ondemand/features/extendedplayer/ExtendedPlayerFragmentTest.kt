/*
 * Checks the "up next" list of the On Demand extended player inside the main screen's player
 * sheet. The test swaps the player fragment in, feeds a five-episode playlist to
 * updateUpNextPlaylist with different playing indexes, and reads the adapter's row keys. Because
 * the adapter diffs in the background, keysOf keeps polling and idling the main looper before it
 * returns the keys.
 */
package au.net.rentatia.triplej.ondemand.features.extendedplayer

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import au.net.rentatia.triplej.R
import au.net.rentatia.triplej.mainscreen.MainActivity
import org.junit.Assert.assertEquals
import au.net.rentatia.triplej.RobolectricHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Instant
import unnamed.AudioEpisode
import unnamed.ContentKind
import unnamed.ExtendedPlayerAdapter
import unnamed.MediaProgress
import unnamed.MediaType
import unnamed.StandaloneContentItem
import unnamed.SuccessState

/**
 * The On Demand player in the main screen's player sheet (job 14).
 */
@RunWith(RobolectricTestRunner::class)
class ExtendedPlayerFragmentTest {

    /**
     * Pairs an episode titled "Episode " plus the id with no MediaProgress; the other constructor
     * arguments are null, empty or Instant.EPOCH, and the asserted row keys end in the id.
     */
    private fun episode(id: String) = Pair<StandaloneContentItem, MediaProgress?>(
        StandaloneContentItem(
            AudioEpisode(id, "Episode $id", null, null, "", null, Instant.EPOCH, null, null, null, null, ContentKind.EPISODE),
            null,
        ),
        null,
    )

    @Test
    fun listsTheEpisodesAfterThePlayingOneOfThePlaylistUnderTheirHeader() {
        RobolectricHost.prepare()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                idle()
                // The fragment has to be swapped in before it can be looked up in the
                // extended_player container.
                activity.swapExtendedPlayerFragment(MediaType.ON_DEMAND_AUDIO)
                val player = activity.supportFragmentManager.findFragmentById(R.id.extended_player) as ExtendedPlayerFragment
                val list = player.requireView().findViewById<RecyclerView>(R.id.extendedPlayerRecyclerView)!!
                // Five entries with ids 1 to 5, wrapped as a successful load.
                val playlist = SuccessState(listOf("1", "2", "3", "4", "5").map(::episode))

                // The third item (index 2) plays: items 4 and 5 are next.
                player.updateUpNextPlaylist(null, playlist, 2)
                assertEquals(
                    listOf("EXTENDED_PLAYER_UP_NEXT_LIST_HEADER", "EXTENDED_PLAYER_EPISODE_4", "EXTENDED_PLAYER_EPISODE_5"),
                    keysOf(list),
                )

                // With the last item playing nothing is next, and no header shows alone.
                player.updateUpNextPlaylist(null, playlist, 4)
                assertEquals(emptyList<String>(), keysOf(list))
            }
        }
    }

    /**
     * The list's rows once the adapter has applied its last update (it diffs in the background).
     */
    private fun keysOf(list: RecyclerView): List<String> {
        // Polls 50 times, 20 ms apart, idling the main looper each time, for about a second in
        // all, and then returns the last snapshot. It never stops early, so a late background diff
        // still lands even when the list already looks right.
        val adapter = list.adapter as ExtendedPlayerAdapter
        var keys = adapter.currentList.map { it.key }
        repeat(50) {
            Thread.sleep(20)
            idle()
            keys = adapter.currentList.map { it.key }
        }
        return keys
    }

    /**
     * Runs only the tasks already due on the main looper, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
