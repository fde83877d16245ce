package unnamed

import android.content.Context

/**
 * An episode is left out of the player's lists once it can no longer be played (an audio episode
 * past its expiry date).
 */
fun ItemSource2.isHidden(): Boolean = this is AudioEpisode && isExpired

/**
 * The title of the programme the episode belongs to, else the name of its station.
 */
fun StandaloneContentItem.programmeTitle(context: Context): String? =
    showDetails?.title ?: item.stationDetails?.title

/**
 * What accessibility services read for the programme title: the programme, and with
 * [withStation] also the station that broadcasts it.
 */
fun StandaloneContentItem.programmeDescription(context: Context, withStation: Boolean): String? {
    val programme = programmeTitle(context) ?: return null
    val station = item.stationDetails?.title
    return if (withStation && station != null && station != programme) {
        context.getString(R.string.a11y_programme_on_station, programme, station)
    } else {
        context.getString(R.string.a11y_programme, programme)
    }
}

/**
 * The presenters of the episode's programme, as one line; null when none are known.
 */
fun StandaloneContentItem.presenters(): String? =
    showDetails?.presenters?.takeIf { it.isNotEmpty() }?.joinToString(", ") { it.name }
