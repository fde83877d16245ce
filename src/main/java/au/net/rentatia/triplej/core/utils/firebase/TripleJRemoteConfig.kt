/*
 * Declares one read-only contract for the app's configuration values: feature switches, Hottest
 * 100 data, help and legal URLs, contact numbers, search and recommendation identifiers, and On
 * Demand layout. It extends AnalyticsConfig and redeclares isTealiumEnabled and isIpsosEnabled as
 * overrides, so one implementation satisfies both interfaces. Most members are plain values read
 * on each access. specialEventFirebaseConfigLiveData, homeBannerLiveData and
 * hottest100ContenderTracks are observable streams for callers that react to later changes.
 */
package au.net.rentatia.triplej.core.utils.firebase

import androidx.lifecycle.LiveData
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.Instant
import unnamed.AnalyticsConfig
import unnamed.MapiTrackId

interface TripleJRemoteConfig : AnalyticsConfig {
    val canShowH100Station: Boolean
    val h100RadioStation: H100RadioStation
    val h100MyHottest100InSettingsEnabled: Boolean
    /**
     * Looking up a track absent from this map returns null from Map.get, not a default Int.
     */
    val h100Positions: Map<MapiTrackId, Int>
    val h100TrackBadgesEnabled: Boolean
    val h100UserVoteReset: Instant
    val gfkEnabled: Boolean
    val bannerDate: String
    val h100PlaylistTitle: String
    val stationOrder: List<String>
    val canFetchCoreMediaBanners: Boolean
    val shouldUpdateVersion: Boolean
    val h100DonationUrl: String
    val settingsHelpUrl: String
    val settingsTermsAndConditionsUrl: String
    val settingsPrivacyPolicyUrl: String
    val settingsContactUrl: String
    override val isTealiumEnabled: Boolean
    override val isIpsosEnabled: Boolean
    val isPictureInPictureEnabled: Boolean
    val inAppReviewsMinOpensBeforeDisplaying: Int
    val inAppReviewsMinDaysSinceLastReview: Int
    val isInAppReviewsEnabled: Boolean
    val tripleJTextMessageNumber: String
    val tripleJPhoneNumber: String
    val doubleJTextMessageNumber: String
    val h100Hottest100InfographicImageUrl: List<String>
    /**
     * The payload type is nullable, so observers must handle a null value as well as a config.
     */
    val specialEventFirebaseConfigLiveData: LiveData<SpecialEventFirebaseConfig?>
    val homeBannerLiveData: LiveData<List<BannerCampaign>>
    val hottest100CampaignCollectionId: String
    /**
     * Each emission is a Set, so a track ID appears at most once in it.
     */
    val hottest100ContenderTracks: Observable<Set<MapiTrackId>>
    val favouritesConversionMap: Map<FavouritesConversionIdReference, FavouritesConversionItem>
    val recommendationRecipeForYou: String
    val recommendationRecipePrograms: String
    val searchIndexName: String
    val searchWhitelistProgramIds: String
    val searchBlacklistKeywords: String
    val audioMimeTypeWhiteList: Set<String>
    val onDemandCollectionsConfig: OnDemandCollectionsConfig
    val onDemandProgramNameInUrlMapping: Map<String, String>
    val automotiveBlacklistPrograms: Set<String>
    val automotiveWhitelistPrograms: Set<String>
    /**
     * Values hold a teaserId and programId pair; a key missing from the map gives null on lookup.
     */
    val teaserConversionMap: Map<String, TeaserConversionItem>
    val lavVideosTeaserId: String
    val trackingConsent: Boolean
    val songRequestInSettingsEnabled: Boolean
    val guestSelectorInSettingsEnabled: Boolean
    val h100UseCookieAuthentication: Boolean
    val songRequestFeatureEnabled: Boolean
    val guestSelectorFeatureEnabled: Boolean
    val songRequestProfileUpdateEnabled: Boolean
    val isSearchRecommendationsReplacementEnabled: Boolean
    val onDemandFeatureTiles: List<OnDemandFeatureTileConfig>
    val onDemandRails: List<OnDemandRailConfig>
}
