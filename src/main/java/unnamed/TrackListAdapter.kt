/*
 * Shows MusicServiceTrack items as rows inflated from item_tracklist, each with artwork, a title
 * and a subtitle. setTracks replaces the whole list and redraws every row. getTrack reads that
 * same list by adapter position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * The tracks a streaming service found, one row each (layout item_tracklist); the tracklist finds
 * the tapped track with [getTrack].
 */
class TrackListAdapter : RecyclerView.Adapter<TrackListAdapter.TrackViewHolder>() {

    private var tracks: List<MusicServiceTrack> = emptyList()

    fun setTracks(tracks: List<MusicServiceTrack>) {
        this.tracks = tracks
        notifyDataSetChanged()
    }

    fun getTrack(position: Int): MusicServiceTrack = tracks[position]

    override fun getItemCount(): Int = tracks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder =
        TrackViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tracklist, parent, false))

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        holder.bind(tracks[position])
    }

    class TrackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws when the row lacks the id, so a broken layout fails when the
         * holder is created.
         */
        private val artwork: ImageView = ViewCompat.requireViewById(itemView, R.id.tracklist_artwork)
        private val title: TextView = ViewCompat.requireViewById(itemView, R.id.tracklist_title)
        private val subtitle: TextView = ViewCompat.requireViewById(itemView, R.id.tracklist_subtitle)

        fun bind(track: MusicServiceTrack) {
            artwork.loadArtwork(track.artworkUrl)
            title.text = track.trackName
            // Null or blank parts are dropped before joining. For example, artist A with no album
            // gives "A", and both present give "A · B".
            subtitle.text = listOf(track.artistName, track.albumName)
                .filterNot { it.isNullOrBlank() }
                .joinToString(" · ")
        }
    }
}
