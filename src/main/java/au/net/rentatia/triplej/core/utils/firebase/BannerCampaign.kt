/*
 * Describes one banner campaign that Gson reads from remote JSON: an identifier, its banners,
 * optional boolean conditions and two raw date strings that are turned into instants only when
 * read.
 */
package au.net.rentatia.triplej.core.utils.firebase

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

data class BannerCampaign(@SerializedName("campaignIdentifier") val campaignIdentifier: String,
                          @SerializedName("banners") val bannerList: List<TJBannerImage>,
                          @SerializedName("startDate") private val _startDate: String?,
                          @SerializedName("endDate") private val _endDate: String?,
                          @SerializedName("conditions") val conditions: Map<String, Boolean>?) {
    /**
     * Parses again on every access. A null, malformed or zone-less string makes
     * ZonedDateTime.parse throw, and the catch turns that into null.
     */
    val startDate: Instant? get() = try { ZonedDateTime.parse(_startDate).toInstant() } catch (e: Throwable) { null }
    /**
     * Follows the same rule as startDate, applied to _endDate.
     */
    val endDate: Instant? get() = try { ZonedDateTime.parse(_endDate).toInstant() } catch (e: Throwable) { null }
}
