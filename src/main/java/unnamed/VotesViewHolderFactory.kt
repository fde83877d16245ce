package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import au.net.rentatia.triplej.core.utils.specialevent.SpecialEventExtendedPlayerIndividualCountdownUiTheme
import au.net.rentatia.triplej.core.widget.DynamicLinearLayout
import au.net.rentatia.triplej.hottest100.models.H100TrackMyVote

/**
 * The score card's list of the user's votes: a card per vote with its countdown position in the
 * countdown's style, the track, the artist and the artwork. The cards take the backgrounds in
 * turn; [largeBackgrounds] are the wide cards' backgrounds.
 */
class VotesViewHolderFactory(
    private val smallBackgrounds: List<Int>,
    private val largeBackgrounds: List<Int>,
    private val countdownUiTheme: SpecialEventExtendedPlayerIndividualCountdownUiTheme,
) : DynamicLinearLayout.ItemViewFactory<H100TrackMyVote> {
    override fun createView(parent: ViewGroup, item: H100TrackMyVote, position: Int, totalNumberOfItems: Int): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_score_card_your_vote, parent, false)
        smallBackgrounds.getOrNull(position % smallBackgrounds.size.coerceAtLeast(1))?.let(view::setBackgroundResource)
        view.findViewById<TextView>(R.id.trackNameTextView)!!.text = item.trackName
        view.findViewById<TextView>(R.id.trackArtistNameTextView)!!.text = item.artistName
        view.findViewById<ImageView>(R.id.trackArtworkImageView)!!.loadImage(item.albumUrl, item.placeholder ?: 0)
        val positionView = view.findViewById<TextView>(R.id.trackCountdownPositionTextView)!!
        CountdownPositionFormatter.bind(positionView, positionView, item.countdownPosition, TrackListType.RECENTLY_PLAYED, countdownUiTheme)
        return view
    }
}
