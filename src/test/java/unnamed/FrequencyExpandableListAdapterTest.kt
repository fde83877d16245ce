/*
 * Loads the station's frequencies through FrequencyFinderViewModel, groups them by groupKey into a
 * map, and hands that map to the adapter. It then reads back the group labels and one child row's
 * views.
 */
package unnamed

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The frequency finder lists the station's frequencies grouped by state, the groups in
 * alphabetical order whatever order the data has.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrequencyExpandableListAdapterTest {

    @Test
    fun groupsTheFrequenciesByStateInAlphabeticalOrder() {
        val context = RuntimeEnvironment.getApplication()
        val frequencies = FrequencyFinderViewModel().loadStationFrequency(context).frequencies
        // groupBy keeps the order in which keys are first seen, so the alphabetical order checked
        // below comes from the adapter, not the map.
        val adapter = FrequencyExpandableListAdapter(context, frequencies.groupBy { it.groupKey })

        assertEquals(
            listOf("ACT", "NSW", "NT", "QLD", "SA", "TAS", "VIC", "WA"),
            (0 until adapter.groupCount).map { adapter.getGroup(it) },
        )
        // After sorting, group 1 is NSW, and its first child is the Sydney row.
        val sydney = adapter.getChildView(1, 0, true, null, FrameLayout(context))
        assertEquals("Sydney", sydney.findViewById<TextView>(R.id.txtLocation)!!.text.toString())
        assertEquals("105.7 MHz", sydney.findViewById<TextView>(R.id.txtFrequency)!!.text.toString())
    }
}
