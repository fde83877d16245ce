/*
 * Builds a fresh row view for each H100TrackVote shown in a DynamicLinearLayout by inflating a
 * score-card layout and filling it from the item. Text views take the position, track, artist and
 * album, and the artwork loads from albumUrl with a placeholder chosen by row position. The badge
 * and the add-to button depend on the item. CountdownPositionFormatter then styles the position
 * using the theme passed in at construction.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import au.net.rentatia.triplej.core.utils.specialevent.SpecialEventExtendedPlayerIndividualCountdownUiTheme
import au.net.rentatia.triplej.core.widget.DynamicLinearLayout
import au.net.rentatia.triplej.hottest100.models.H100TrackVote

class CountdownTrackAdapter(
    val countdownUiTheme: SpecialEventExtendedPlayerIndividualCountdownUiTheme,
    val clickHandler: ((View, H100TrackVote) -> Unit)?
) : DynamicLinearLayout.ItemViewFactory<H100TrackVote> {
    override fun createView(parent: ViewGroup, item: H100TrackVote, position: Int, totalNumberOfItems: Int): View {
        val context = parent.context
        // Inflating with attachToRoot false lets parent supply layout params while the caller, not
        // this factory, adds the view to the hierarchy.
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.item_score_card_countdown_track, parent, false)

        // Each !! throws a NullPointerException if the inflated layout lacks that id.
        view.findViewById<TextView>(R.id.trackStartTimeTextView)!!.text =
            item.countdownPosition.toString()
        view.findViewById<TextView>(R.id.trackNameTextView)!!.text =
            item.trackName

        view.findViewById<TextView>(R.id.trackArtistNameTextView)!!.text =
            item.artistName

        view.findViewById<TextView>(R.id.trackAlbumNameTextView)!!.text =
            item.albumName

        val trackArtworkImageView = view.findViewById<ImageView>(R.id.trackArtworkImageView)!!
        trackArtworkImageView.loadImage(
            item.albumUrl,
            getPlaceholder(context, StationBrand.TRIPLEJ, position)
        )

        val trackCountdownPositionTextView = view.findViewById<TextView>(R.id.trackCountdownPositionTextView)!!
        val trackCountdownHashTextView = view.findViewById<TextView>(R.id.trackCountdownHashTextView)!!

        val trackBadge = view.findViewById<TextView>(R.id.trackBadge)!!
        // The badge is shown with a tinted background only for tracks that were voted for;
        // otherwise GONE removes it from layout.
        if (item.wasVotedFor) {
            trackBadge.isVisible = true
            trackBadge.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, ColorResources3.extendedPlayerH100BadgeVotedForDuringCountdownBackgroundColor
                )
            )
        } else {
            trackBadge.isGone = true
        }

        view.findViewById<TextView>(R.id.trackAddTo)!!.apply {
            contentDescription = String.format(
                resources.getString(StringResources4.a11y_hottest100_score_card_track_add_to_button),
                item.trackName
            )
            // The click passes this button view and the row's item; with a null clickHandler the
            // click does nothing.
            setOnClickListener { clickHandler?.invoke(this, item) }
        }

        // Position and hash views are formatted together with the theme, always as
        // RECENTLY_PLAYED.
        CountdownPositionFormatter.bind(
            trackCountdownPositionTextView,
            trackCountdownHashTextView,
            item.countdownPosition,
            TrackListType.RECENTLY_PLAYED,
            countdownUiTheme
        )

        return view
    }
}
