/*
 * Holds an article's metadata as an ItemSource2 and adds a webview URL; the thumbnail, poster,
 * duration, file, station details, canonical URL and webview URL may each be null.
 */
package unnamed

import org.threeten.bp.Instant
import org.threeten.bp.Duration

data class Article(
    override val id: String,
    override val title: String,
    override val thumbnail: BrandImage?,
    override val poster: BrandImage?,
    override val description: String,
    override val publishDate: Instant,
    override val duration: Duration?,
    override val file: MediaRendition?,
    override val stationDetails: OnDemandStationDetails?,
    override val canonicalURL: String?,
    val webviewUrl: String?,
) : ItemSource2()
