package au.net.rentatia.triplej.core.utils.firebase

import unnamed.JJ1
import unnamed.MB2
import unnamed.RU0

data class BannerCampaign(@MB2("campaignIdentifier") val campaignIdentifier: String,
                          @MB2("banners") val bannerList: List<TJBannerImage>,
                          @MB2("startDate") private val _startDate: String?,
                          @MB2("endDate") private val _endDate: String?,
                          @MB2("conditions") val conditions: Map<String, Boolean>?) {
    /**
     * Any throwable during parsing yields null rather than propagating, and the value is re-parsed
     * on every read.
     */
    val startDate: RU0? get() = try { JJ1.R(_startDate).X() } catch (e: Throwable) { null }
    val endDate: RU0? get() = try { JJ1.R(_endDate).X() } catch (e: Throwable) { null }
}
