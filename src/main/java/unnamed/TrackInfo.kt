/*
 * Holds one played track's station, names, Firebase start timestamp and optional album, artist,
 * artwork and release year.
 */
package unnamed

import com.google.firebase.Timestamp
import au.net.rentatia.terminus.domain.model.AbcThumbnail

data class TrackInfo(
  val id: String,
  val stationName: String,
  val trackName: String,
  val albumName: String?,
  val artistName: String?,
  val startDate: Timestamp,
  val albumImage: AbcThumbnail?,
  val releaseYear: Int?
)
