/*
 * Shows streaming service playlists in a RecyclerView, diffing each submitted list against the
 * last so only changed rows rebind. Each row's view holder finds its two text views once, then on
 * each bind sets the name and picks at most one label.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The user's playlists on a streaming service, one row each (layout item_playlist): the name, and
 * whether the playlist is new, the one used last or the Hottest 100 playlist. The playlist picker
 * finds the tapped playlist with [getItem].
 */
class PlaylistAdapter : ListAdapter<MusicServicePlaylist, PlaylistAdapter.PlaylistViewHolder>(DIFF) {

    /**
     * Made public so callers outside the adapter can read the playlist at a row position from the
     * list last submitted.
     */
    public override fun getItem(position: Int): MusicServicePlaylist = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder =
        PlaylistViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_playlist, parent, false))

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class PlaylistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val name: TextView = ViewCompat.requireViewById(itemView, R.id.playlist_name)
        private val label: TextView = ViewCompat.requireViewById(itemView, R.id.playlist_label)

        fun bind(playlist: MusicServicePlaylist) {
            name.text = playlist.name
            // The first matching flag wins: a playlist that is both new and last used shows only
            // the new label, and with no flag set the label is hidden.
            val labelRes = when {
                playlist.isNew -> R.string.new_playlist
                playlist.lastUsed -> R.string.last_used_playlist
                playlist.isHottestOneHundred -> R.string.hottest_100_playlist_name
                else -> null
            }
            label.visibility = if (labelRes == null) View.GONE else View.VISIBLE
            labelRes?.let { label.setText(it) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<MusicServicePlaylist>() {
            // Rows match by id, so a playlist whose name or flags change updates in place rather
            // than being removed and inserted; equality then decides whether the row rebinds.
            override fun areItemsTheSame(oldItem: MusicServicePlaylist, newItem: MusicServicePlaylist) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: MusicServicePlaylist, newItem: MusicServicePlaylist) =
                oldItem == newItem
        }
    }
}
