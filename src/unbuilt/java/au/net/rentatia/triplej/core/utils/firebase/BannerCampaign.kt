package au.net.rentatia.triplej.core.utils.firebase

import unnamed.JJ1
import com.google.gson.annotations.SerializedName
import unnamed.RU0

data class BannerCampaign(@SerializedName("campaignIdentifier") val campaignIdentifier: String,
                          @SerializedName("banners") val bannerList: List<TJBannerImage>,
                          @SerializedName("startDate") private val _startDate: String?,
                          @SerializedName("endDate") private val _endDate: String?,
                          @SerializedName("conditions") val conditions: Map<String, Boolean>?) {
    /**
     * Any throwable during parsing yields null rather than propagating, and the value is re-parsed
     * on every read.
     */
    val startDate: RU0? get() = try { JJ1.R(_startDate).X() } catch (e: Throwable) { null }
    val endDate: RU0? get() = try { JJ1.R(_endDate).X() } catch (e: Throwable) { null }
}
