/*
 * Builds a countdown config from a special event's settings. It returns null when countdownStart
 * or either date string is missing or blank. Exceptions from date parsing or the config's require
 * checks are logged and turned into null.
 */
package au.net.rentatia.triplej.hottest100.models

import au.net.rentatia.triplej.core.utils.firebase.SpecialEventStationFirebaseConfig
import unnamed.DateParser
import unnamed.Logger3

fun SpecialEventStationFirebaseConfig.mapToCountdownConfig(): Hottest100CountdownConfig? {
    val result: Hottest100CountdownConfig? = when {
        countdownStart != null
            && !countdownStartDate.isNullOrBlank()
            && !countdownEndDate.isNullOrBlank() -> {
            runCatching {
                // A missing countdownEnd defaults to 1, and a missing showUserVoteSummaryCard
                // defaults to false.
                Hottest100CountdownConfig(
                    countdownStart = countdownStart!!,
                    countdownEnd = countdownEnd ?: 1,
                    startDate = DateParser.R(countdownStartDate).X(),
                    endDate = DateParser.R(countdownEndDate).X(),
                    showVoteSummaryCard = showUserVoteSummaryCard ?: false
                )
            }.onFailure { e ->
                Logger3.k(e, "Impossible to create a countdown config from the special event")
            }
                .getOrNull()
        }
        else -> {
            null
        }
    }
    return result
}
