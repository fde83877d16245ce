/*
 * Holds one on-demand audio episode's metadata, adding an optional expiry date and content kind to
 * the fields it overrides from ItemSource2.
 */
package unnamed

import org.threeten.bp.Instant
import org.threeten.bp.Duration

data class AudioEpisode(
	override val id: String,
	override val title: String,
	override val thumbnail: BrandImage?,
	override val poster: BrandImage?,
	override val description: String,
	override val duration: Duration?,
	override val publishDate: Instant,
	override val file: MediaRendition?,
	override val stationDetails: OnDemandStationDetails?,
	override val canonicalURL: String?,
	val expiryDate: Instant?,
	val episodeType: ContentKind,
) : ItemSource2() {
	/**
	 * True only when an expiry date is set and lies before now; a null expiry never counts as
	 * expired.
	 */
	val isExpired: Boolean
		get() = expiryDate?.isBefore(Instant.now()) == true
}
