package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.net.rentatia.triplej.ondemand.ui.PlayWithProgressIconView
import au.net.rentatia.triplej.player.widgets.SoundBars

/**
 * A view holder for the item view representing an Audio Episode. It shows the
 * episode title, description, status and playback progress, and plays sound bar
 * animations while the episode is playing.
 */
class AudioEpisodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The main text view for this episode item displaying the episode title
     */
    private val titleView: TextView

    /**
     * The secondary text view for this episode item displaying the episode
     * description
     */
    private val descriptionView: TextView

    /**
     * The third text view displaying the episode status
     */
    private val statusView: TextView

    /**
     * The play icon showing the playback progress of the episode.
     */
    private val playPauseView: PlayWithProgressIconView

    /**
     * The sound bars animating when the episode is actively playing.
     */
    private val soundBars: SoundBars

    init {
        titleView = itemView.requireViewById(R.id.show_episode_title)
        descriptionView = itemView.requireViewById(R.id.show_episode_description)
        statusView = itemView.requireViewById(R.id.show_episode_status)
        playPauseView = itemView.requireViewById(R.id.show_episode_play_pause)
        soundBars = itemView.requireViewById(R.id.show_episode_sound_bars)
    }

    /**
     * Displays the episode in a recycler view cell where the user can begin playing it.
     *
     * @param standaloneEpisode The episode to show in this cell.
     * @param isPlaying         True if the current episode is actively playing to display sound bar animations.
     * @param mediaItemProgress Progress information of this media item in the player.
     * @param onShowEpisodeClicked The callback for when an episode is clicked, or null if nothing should happen.
     */
    fun bind(standaloneEpisode: StandaloneContentItem,
             isPlaying: Boolean,
             mediaItemProgress: MediaProgress?,
             onShowEpisodeClicked: ((StandaloneContentItem) -> Unit)?
    ) {
        // Only AudioEpisode items can be bound here. Any other item type throws rather than
        // rendering a wrong cell.
        val episode = standaloneEpisode.item as? AudioEpisode
                ?: throw IllegalArgumentException(
                        "ViewHolderAudioEpisode should never be bound to an episode that is not an " +
                        "AudioEpisode (episode = ${standaloneEpisode.item})")

        // The progress is the played fraction of the episode duration, or zero
        // when either the progress or the duration is unknown.
        val epDuration = episode.duration
        val itemProgress = mediaItemProgress?.position
        val progressPercentage: Float = when {
            // This is a fraction, not a percentage: a position whose s() is 30 against a duration
            // whose s() is 120 gives 0.25.
            itemProgress != null && epDuration != null -> itemProgress.seconds.toFloat() / epDuration.seconds
            else -> 0.0f
        }
        playPauseView.progressPercentage = progressPercentage

        // figure out whether we show the sound bars or not.
        if (isPlaying) {

            // show the sound bars
            playPauseView.visibility = View.INVISIBLE
            soundBars.visibility = View.VISIBLE
            soundBars.startWhenMeasured()
        } else {

            // hide the sound bars
            playPauseView.visibility = View.VISIBLE
            // Both branches set every view because holders are recycled. Otherwise a cell last
            // bound as playing would keep its sound bars running.
            soundBars.visibility = View.GONE
            soundBars.stopBarAnims()
        }

        titleView.text = episode.title

        // Show nothing if there's no episode description to show
        val description = episode.description
        if (!description.isNullOrBlank()) {
            descriptionView.visibility = View.VISIBLE
            descriptionView.text = episode.description
        } else {
            // Hidden explicitly so a recycled cell does not keep the previous episode's
            // description.
            descriptionView.visibility = View.GONE
        }

        // Set status view content and update content description for accessibility
        statusView.text = standaloneEpisode.item.formatEpisodeItemStatus(itemView.context)
        // The content description uses the short status format, so screen readers announce a
        // shorter text than the one shown.
        statusView.accessibilityDelegate = View.AccessibilityDelegate()
        statusView.contentDescription =
            standaloneEpisode.item.formatEpisodeItemStatus(itemView.context, useShortFormat = true)

        // Set the opacity of the elements according to whether the episode is expired or not
        titleView.alpha = if (episode.isExpired) 0.5f else 1f
        playPauseView.alpha = if (episode.isExpired) 0.2f else 1f

        // Set the click listener for the card
        if (!episode.isExpired) {
            // A null callback still leaves the cell clickable, and the tap just does nothing.
            itemView.setOnClickListener { onShowEpisodeClicked?.invoke(standaloneEpisode) }
        } else {
            // setOnClickListener marks the view clickable even for a null listener, so
            // clickability must be cleared after it, not before.
            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }
    }

    companion object {

        private val layoutRes = R.layout.list_item_audio_episode

        fun getLayoutRes(): Int = AudioEpisodeViewHolder.layoutRes

        /**
         * Inflates the same layout that getLayoutRes returns, so change both together.
         */
        fun create(parent: ViewGroup): AudioEpisodeViewHolder {

            return AudioEpisodeViewHolder(
                parent.inflate(
                    R.layout.list_item_audio_episode))
        }
    }
}
