/*
 * Checks SpecialEventFirebaseConfig's active window and which colors themeForStation picks. event
 * builds an event with a fixed window written at +11:00 and two station entries that differ only
 * in their second flag. The tests then vary the event id and the station asked for.
 */
package unnamed

import au.net.rentatia.triplej.core.utils.firebase.SpecialEventFirebaseConfig
import au.net.rentatia.triplej.core.utils.firebase.SpecialEventStationFirebaseConfig
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * When a special event of remote config's eventConfig runs, and which stations it themes (job 38).
 */
@RunWith(RobolectricTestRunner::class)
class SpecialEventThemeTest {

    private fun event(id: String) = SpecialEventFirebaseConfig(
        eventId = id,
        _startDate = "2027-01-20T12:00:00+11:00",
        _endDate = "2027-01-26T20:00:00+11:00",
        stations = mapOf(
            "triplej" to SpecialEventStationFirebaseConfig(true, true, null, null, null, null, null, null),
            "doublej" to SpecialEventStationFirebaseConfig(true, false, null, null, null, null, null, null),
        ),
    )

    @Test
    fun theEventRunsFromItsStartToItsEndBothIncluded() {
        val event = event("Hottest100")
        // In UTC, the start of 12:00 at +11:00 is 01:00Z and the end of 20:00 at +11:00 is 09:00Z.
        // One second before the start and one second after the end are inactive, while the exact
        // start and end instants count as active.
        fun at(instant: String) = event.isActive(Date.from(java.time.Instant.parse(instant)))
        assertEquals(
            listOf(false, true, true, false),
            listOf(at("2027-01-20T00:59:59Z"), at("2027-01-20T01:00:00Z"), at("2027-01-26T09:00:00Z"), at("2027-01-26T09:00:01Z")),
        )
    }

    @Test
    fun onlyAStationWhoseSkinIsOnInAKnownEventIsThemed() {
        // The event id picks the palette: Hottest100 gives HottestTheme and DoubleJH100 gives
        // DoubleJTheme. doublej's second flag is false and unearthed has no entry, so both get
        // defaultTheme. An unknown id also gives defaultTheme, as does a null event, through the
        // nullable receiver.
        assertEquals(HottestTheme.colors(), event("Hottest100").themeForStation(Station.triplej))
        assertEquals(DoubleJTheme.colors(), event("DoubleJH100").themeForStation(Station.triplej))
        assertEquals(defaultTheme, event("Hottest100").themeForStation(Station.doublej))
        assertEquals(defaultTheme, event("Hottest100").themeForStation(Station.unearthed))
        assertEquals(defaultTheme, event("Other").themeForStation(Station.triplej))
        assertEquals(defaultTheme, null.themeForStation(Station.triplej))
    }
}
