/*
 * Keeps the app's remotely controlled settings in one singleton and keeps them in step with
 * Firebase Remote Config. When the object is first touched, its initializer applies fetch settings
 * and XML defaults, runs one full refresh at once and another when the defaults finish. It then
 * registers an update listener that activates new values and refreshes again. Each refresh reads
 * every key, parses JSON payloads through Gson with fallbacks, and writes the results into
 * properties. Some results are pushed to observers through LiveData or an RxJava subject. Some
 * properties are overwritten on every refresh, while others change only when the value came from
 * the server and parsed cleanly.
 */
package au.net.rentatia.triplej.core.utils.firebase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import au.net.rentatia.triplej.R
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import unnamed.Logger
import unnamed.MapiTrackId
import unnamed.MimeTypeWhitelist
import unnamed.PushTopic
import unnamed.PushTopicsRepository

// Returns the remote config value for the key, or the default when the value is empty.
internal inline fun FirebaseRemoteConfig.getString(key: String, default: String) = getString(key).takeUnless { it.isEmpty() } ?: default

/**
 * Each override var has a private setter, so only this object reassigns them, and readers see
 * whatever the latest refresh wrote.
 */
object FirebaseConfig : TripleJRemoteConfig {
    /**
     * Lookups are by exact string, so each value must match the key defined on the server and in
     * R.xml.remote_config_defaults.
     */
    private const val KEY_BANNERS_HOME = "bannersHomeForCampaigns"
    private const val KEY_BANNER_DATE = "bannerDate"
    private const val KEY_CAN_FETCH_CORE_MEDIA_BANNERS = "canFetchCoreMediaBanners"
    private const val KEY_HOTTEST_100_CAMPAIGN_COLLECTION_ID = "hottest100CampaignCollectionId"
    private const val KEY_HOTTEST_100_USER_VOTE_RESET = "h100UserVoteReset"
    private const val KEY_BADGE_HOTTEST_100_CONTENDER_TRACKS = "h100ContenderTrackIds"
    private const val KEY_H100_POSITIONS = "h100Positions"
    private const val KEY_FAVOURITES_CONVERSION_MAP = "favourites_conversion_map"
    private const val KEY_TEASER_CONVERSION_MAP = "teaser_conversion_map"
    private const val KEY_AUDIO_MIMETYPE_WHITE_LIST = "audio_mimetype_whitelist"
    private const val KEY_TRACKING_CONSENT = "trackingConsent"
    private const val KEY_HOTTEST_100_TRACK_BADGES_ENABLED = "h100TrackBadgesEnabled"
    private const val KEY_HOTTEST_100_DONATION_URL = "hottest100DonationURL"
    private const val KEY_HOTTEST_100_INFOGRAPHIC_IMAGE_URL_LIST = "h100Hottest100InfographicImageUrl"
    private const val KEY_HOTTEST_100_MY_HOTTEST100_SETTINGS_ENABLED = "h100MyHottest100InSettingsEnabled"
    private const val KEY_HOTTEST_100_PLAYLIST_TITLE = "h100PlaylistTitle"
    private const val KEY_HOTTEST_100_USE_COOKIE_AUTHENTICATION = "h100UseCookieAuthentication"

    private const val KEY_PUSH_NOTIFICATION_INFO = "pushNotificationTopics"
    private const val KEY_SHOULD_UPDATE_VERSION = "shouldUpdateVersion"
    private const val KEY_PIP_ENABLED = "picture_in_picture_enabled"
    private const val KEY_SPECIAL_EVENT_CONFIGURATION = "eventConfig"
    private const val KEY_IPSOS_ENABLED = "ipsos_enabled"
    private const val KEY_TEALIUM_ENABLED = "tealium_enabled"
    private const val KEY_IS_SEARCH_RECOMMENDATIONS_REPLACEMENT_ENABLED = "is_search_recommendations_replacement_enabled"
    private const val KEY_STATION_ORDER = "stationOrder"
    private const val KEY_H100_RADIO_STATION = "H100RadioStation"
    private const val KEY_ONDEMAND_FEATURE_TILES = "onDemand_feature_tiles"
    private const val KEY_ONDEMAND_RAILS = "onDemand_rails"
    private const val KEY_ONDEMAND_PROGRAM_NAME_MAP = "onDemandProgramNames"
    private const val KEY_DOUBLE_J_TEXT_MESSAGE_NUMBER = "doubleJTextMessageNumber"
    private const val KEY_TRIPLE_J_PHONE_NUMBER = "tripleJPhoneNumber"
    private const val KEY_TRIPLE_J_TEXT_MESSAGE_NUMBER = "tripleJTextMessageNumber"
    private const val KEY_SETTINGS_HELP_URL = "settingsHelpUrl"
    private const val KEY_SETTINGS_CONTACT_URL = "settingsContactUrl"
    private const val KEY_SETTINGS_PRIVACY_POLICY_URL = "settingsPrivacyPolicyUrl"
    private const val KEY_SETTINGS_TERMS_AND_CONDITIONS_URL = "settingsTermsAndConditionsUrl"
    private const val KEY_REQUESTIVAL_ENABLED = "isSongRequestFeatureEnabled"
    private const val KEY_REQUESTIVAL_IN_SETTINGS_ENABLED = "song_request_in_settings_enabled"
    private const val KEY_GUEST_SELECTOR_ENABLED = "isGuestSelectorFeatureEnabled"
    private const val KEY_GUEST_SELECTOR_IN_SETTINGS_ENABLED = "guest_selector_in_settings_enabled"
    private const val KEY_SONG_REQUEST_PROFILE_UPDATE_ENABLED = "song_request_profile_update_enabled"
    private const val KEY_SEARCH_BLACKLIST_KEYWORD = "search_blacklist_keyword"
    private const val KEY_SEARCH_WHITELIST_PROGRAMID = "search_whitelist_programid"
    private const val KEY_SEARCH_INDEX_NAME = "search_index"
    private const val KEY_CAN_SHOW_H100_STATION = "canShowH100Station"
    private const val KEY_RECOMMENDATIONS_RECIPE_FOR_YOU = "recommendation_recipe_for_you"
    private const val KEY_RECOMMENDATIONS_RECIPE_PROGRAMS = "recommendation_recipe_triplej_programs"
    private const val KEY_AUTOMOTIVE_WHITELIST_PROGRAMS = "automotive_whitelist_programs"
    private const val KEY_AUTOMOTIVE_BLACKLIST_PROGRAMS = "automotive_blacklist_programs"
    private const val KEY_IN_APP_REVIEWS_ENABLED = "in_app_reviews_enabled"
    private const val KEY_IN_APP_REVIEWS_MIN_NUMBER_OF_OPENS = "in_app_reviews_min_number_of_opens"
    private const val KEY_IN_APP_REVIEWS_MIN_DAYS_SINCE_LAST_REVIEW = "in_app_reviews_days_since_last_review"
    private const val KEY_GFK_ENABLED = "gfk_enabled"
    /**
     * This is only the initial value of lavVideosTeaserId. The first refresh replaces it with
     * whatever getString returns for KEY_LAV_VIDEOS_TEASER_ID.
     */
    private const val VALUE_LAV_VIDEO_TEASER_ID = "11516160"
    private const val KEY_LAV_VIDEOS_TEASER_ID = "LAVVideosTeaserId"

    /**
     * The DEFAULT_SETTINGS_* constants serve both as initial values and as fallbacks for the
     * two-argument getString, so an empty remote value never leaves these URLs empty.
     */
    private const val DEFAULT_SETTINGS_HELP_URL = "https://help.broadcaster.example/hc/en-us/sections/360000192036-radio-app"
    private const val DEFAULT_SETTINGS_CONTACT_URL =
        "https://help.broadcaster.example/hc/en-us/requests/new?ticket_form_id=360000034975"
    private const val DEFAULT_SETTINGS_PRIVACY_POLICY_URL = "https://about.broadcaster.example/privacy-policy/"
    private const val DEFAULT_SETTINGS_TERMS_AND_CONDITIONS_URL = "https://about.broadcaster.example/terms-of-use/"

    /**
     * The minimum fetch interval is 12 hours.
     */
    private val minimumFetchInterval: Long
        get() =
            TimeUnit.HOURS.toSeconds(12)

    /**
     * Built once when the object initializes. Twelve hours is 43,200 seconds, so fetches inside
     * that window are served from the cache instead of the server.
     */
    private val configSettings =
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(minimumFetchInterval)
            .build()

    /**
     * Plain String settings like this start empty and are replaced by getString on every refresh.
     * A key with neither a remote nor a default value yields an empty string.
     */
    override var bannerDate: String = ""
        private set

    override var tripleJPhoneNumber: String = ""
        private set

    override var tripleJTextMessageNumber: String = ""
        private set

    override var doubleJTextMessageNumber: String = ""
        private set

    /**
     * Starts as null and is written only through the currentSpecialEventConfig setter. Outside
     * code sees it read-only through specialEventFirebaseConfigLiveData.
     */
    private val _specialEventFirebaseConfigLiveData = MutableLiveData<SpecialEventFirebaseConfig?>(null)
    override val specialEventFirebaseConfigLiveData: LiveData<SpecialEventFirebaseConfig?>
        get() = _specialEventFirebaseConfigLiveData

    /**
     * Every assignment is mirrored into the LiveData, including an equal or null value, so
     * observers are notified on each refresh. Assigning LiveData.value requires the main thread.
     */
    private var currentSpecialEventConfig: SpecialEventFirebaseConfig? = null
        set(value) {
            field = value
            _specialEventFirebaseConfigLiveData.value = value
        }

    /**
     * Exposed as MutableLiveData and replaced with a freshly parsed list on every refresh. An
     * empty or unparseable banner payload publishes an empty list.
     */
    override val homeBannerLiveData: MutableLiveData<List<BannerCampaign>> = MutableLiveData(emptyList())

    /**
     * Keeps this initial value until the server sends a string for the key. Values from the XML
     * defaults are ignored because the refresh goes through takeIfRemote.
     */
    override var hottest100CampaignCollectionId: String = "104544200"
        private set

    /**
     * Seeded with an empty set so a new subscriber immediately receives a value. Each refresh
     * emits a new set, even when it is unchanged.
     */
    override val hottest100ContenderTracks: BehaviorSubject<Set<MapiTrackId>> =
        BehaviorSubject.create<Set<MapiTrackId>>().also { it.onNext(emptySet()) }

    override var h100Positions: Map<MapiTrackId, Int> = emptyMap()
        private set

    /**
     * Starts as the moment the object was created. The refresh treats a blank value and an
     * unparseable value differently.
     */
    override var h100UserVoteReset: Instant = Instant.now()
        private set

    /**
     * Holds this initial value only until the first refresh, which assigns the getString result
     * without a fallback.
     */
    override var h100DonationUrl: String = "https://www.greeningaustralia.org.au/donate/"
        private set

    override var h100UseCookieAuthentication: Boolean = false
        private set

    override var h100TrackBadgesEnabled = false
        private set

    override var h100Hottest100InfographicImageUrl: List<String> = emptyList()
        private set

    override var h100MyHottest100InSettingsEnabled = false
        private set

    override var h100PlaylistTitle: String = ""
        private set

    override var isPictureInPictureEnabled: Boolean = false
        private set

    override var shouldUpdateVersion: Boolean = false
        private set

    /**
     * Starts false and changes only through the remote-only chain in the refresh.
     */
    override var isTealiumEnabled: Boolean = false
        private set

    /**
     * Starts as DEFAULT_H100_RADIO_STATION and goes back to it whenever the station JSON is blank,
     * null or malformed.
     */
    override var h100RadioStation: H100RadioStation = DEFAULT_H100_RADIO_STATION
        private set

    override var onDemandFeatureTiles: List<OnDemandFeatureTileConfig> = emptyList()
        private set

    override var onDemandRails: List<OnDemandRailConfig> = emptyList()
        private set

    /**
     * Starts from DEFAULT_ONDEMAND_COLLECTION_CONFIG. Each refresh replaces it with the result of
     * extractOnDemandColllectionsConfig.
     */
    override var onDemandCollectionsConfig: OnDemandCollectionsConfig = DEFAULT_ONDEMAND_COLLECTION_CONFIG
        private set

    override var onDemandProgramNameInUrlMapping: Map<String, String> = emptyMap()
        private set

    override var settingsHelpUrl: String = DEFAULT_SETTINGS_HELP_URL
        private set

    override var settingsPrivacyPolicyUrl: String = DEFAULT_SETTINGS_PRIVACY_POLICY_URL
        private set

    override var settingsContactUrl: String = DEFAULT_SETTINGS_CONTACT_URL
        private set

    override var settingsTermsAndConditionsUrl: String = DEFAULT_SETTINGS_TERMS_AND_CONDITIONS_URL
        private set

    override var songRequestFeatureEnabled: Boolean = false
        private set

    override var songRequestInSettingsEnabled: Boolean = false
        private set

    override var guestSelectorFeatureEnabled: Boolean = false
        private set

    override var guestSelectorInSettingsEnabled: Boolean = false
        private set

    override var songRequestProfileUpdateEnabled: Boolean = false
        private set

    override var searchBlacklistKeywords: String = ""
        private set

    override var searchWhitelistProgramIds: String = ""
        private set

    /**
     * The refresh passes the same string as its fallback, so an empty remote value keeps this
     * index name.
     */
    override var searchIndexName: String = "ABC_production_triplejapp"
        private set

    /**
     * Although it starts true, each refresh overwrites it with getBoolean. That yields false when
     * neither the server nor the XML defaults supply the key.
     */
    override var canShowH100Station: Boolean = true
        private set

    override var recommendationRecipeForYou: String = ""
        private set

    override var recommendationRecipePrograms: String = ""
        private set

    override var automotiveWhitelistPrograms: Set<String> = emptySet()
        private set

    override var automotiveBlacklistPrograms: Set<String> = emptySet()
        private set

    override var isInAppReviewsEnabled: Boolean = false
        private set

    override var inAppReviewsMinOpensBeforeDisplaying: Int = 0
        private set

    override var inAppReviewsMinDaysSinceLastReview: Int = 0
        private set

    /**
     * Replaced only by a server value that decodes as a JSON string array. Otherwise the last good
     * order stays, which at first is these four ids.
     */
    override var stationOrder: List<String> = listOf("triplej", "doublej", "h100", "unearthed")
        private set

    /**
     * Changes only on a server-sourced value that parses as a boolean, so it keeps its last value
     * when the server omits the key.
     */
    override var canFetchCoreMediaBanners: Boolean = true
        private set

    /**
     * Keyed by each item's oldReference, so looking up a reference finds the item holding its
     * newReference. The map is rebuilt from a JSON list on every refresh.
     */
    override var favouritesConversionMap: Map<FavouritesConversionIdReference, FavouritesConversionItem> =
        emptyMap()
        private set

    /**
     * Keyed by each item's programId and rebuilt from a JSON list on every refresh.
     */
    override var teaserConversionMap: Map<String, TeaserConversionItem> = emptyMap()
        private set

    /**
     * This flag and the next two start true and change only on a server boolean. They keep their
     * previous value when the key is missing or the value is not a boolean.
     */
    override var gfkEnabled: Boolean = true
        private set

    override var isIpsosEnabled: Boolean = true
        private set

    override var isSearchRecommendationsReplacementEnabled: Boolean = true
        private set

    override var lavVideosTeaserId: String = VALUE_LAV_VIDEO_TEASER_ID
        private set

    /**
     * Starts as MimeTypeWhitelist.supportedMimeTypes. The refresh uses the same set as its
     * fallback for a blank or unparseable list.
     */
    override var audioMimeTypeWhiteList: Set<String> = MimeTypeWhitelist.supportedMimeTypes
        private set

    override var trackingConsent: Boolean = false
        private set

    /**
     * Returns the value only when it came from the server. Values from setDefaultsAsync or the
     * static fallback yield null, so callers skip their assignment.
     */
    private fun takeIfRemote(value: FirebaseRemoteConfigValue) =
        value.takeIf { it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }

    /**
     * asBoolean throws for strings it does not recognise as booleans. runCatching turns that into
     * null, so the property keeps its current value.
     */
    private fun asBooleanOrNull(value: FirebaseRemoteConfigValue) =
        runCatching { value.asBoolean() }.getOrNull()

    /**
     * Decodes with kotlinx.serialization. For example, ["a","b"] gives listOf("a","b"), while a
     * non-array or malformed string gives null.
     */
    private fun asStringListOrNull(value: FirebaseRemoteConfigValue) =
        runCatching { Json.decodeFromString<List<String>>(value.asString()) }.getOrNull()

    /**
     * Any exception from asString becomes null, matching the other OrNull helpers.
     */
    private fun asStringOrNull(value: FirebaseRemoteConfigValue) =
        runCatching { value.asString() }.getOrNull()

    private fun getFirebaseID() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                return@addOnCompleteListener
            }

            // Get new Instance ID token
            val token = it.result!!

            Logger.d("Instance ID token: $token")
        }
    }

    /**
     * This single Gson instance is shared by every JSON helper in this object.
     */
    private val gson = Gson()

    /**
     * In case of issues with the JSON serialization/deserialization,
     * we prefer to use default values.
     *
     * @param jsonString [String] the input json string to parse
     * @param defaultValue [T] the default value if nothing could be parsed
     * @return [T] the parsed value or the default provided
     */
    private fun <T> parseJsonString(jsonString: String, type: Type, defaultValue: T): T {
        // Blank input returns the default without calling Gson. This includes an unset key, which
        // getString reports as an empty string.
        if (jsonString.isBlank()) return defaultValue

        return try {
            // Gson returns null for the literal JSON null, and that also falls back to the
            // default. For example, a payload of null gives emptyList() for the list parsers.
            gson.fromJson<T>(jsonString, type) ?: defaultValue
        } catch (e: Throwable) {
            // Catching Throwable covers malformed JSON as well as type mismatches. The raw payload
            // is logged before the default is returned.
            Logger.w(e, "Error parsing json from Firebase: $jsonString")
            defaultValue
        }
    }

    /**
     * Each campaign's dates are parsed later by BannerCampaign's getters, so a bad date string
     * does not empty the whole list here.
     */
    private fun processBannersJSON(bannersJSON: String): List<BannerCampaign> {
        val typeOfT = object : TypeToken<List<BannerCampaign>>() {}.type
        return parseJsonString(bannersJSON, typeOfT, emptyList())
    }

    /**
     * Turns a JSON list of conversion items into a map keyed by oldReference. If two items share
     * an oldReference, associateBy keeps the later one: items A then B with the same id and
     * docType leave only B.
     */
    private fun processFavouritesConversionMap(json: String): Map<FavouritesConversionIdReference, FavouritesConversionItem> {
        val typeOfT = object : TypeToken<List<FavouritesConversionItem>>() {}.type
        val list = parseJsonString(json, typeOfT, emptyList<FavouritesConversionItem>())
        val map =
            list.associateBy { it.oldReference }
        return map
    }

    /**
     * Values must be JSON numbers that Gson can read as Int. A value such as 3.5 fails the whole
     * parse, so the result is an empty map.
     */
    private fun processH100PositionsJSON(h100PositionsJSON: String): Map<MapiTrackId, Int> {
        val typeOfT = object : TypeToken<Map<String, Int>>() {}.type
        val map = parseJsonString(h100PositionsJSON, typeOfT, mapOf<String, Int>())
        // Keys are wrapped as they come. For example, {"abc":3} becomes MapiTrackId("abc") to 3.
        return map.mapKeys { MapiTrackId(it.key) }
    }

    /**
     * Falls back to DEFAULT_H100_RADIO_STATION when the JSON is blank, null or malformed.
     */
    private fun processH100RadioStationJSON(h100RadioStationJSON: String): H100RadioStation {
        val typeOfT = object : TypeToken<H100RadioStation>() {}.type
        return parseJsonString(h100RadioStationJSON, typeOfT, DEFAULT_H100_RADIO_STATION)
    }

    private fun processHottest100InfographicUrlList(hottest100InfographicJSON: String): List<String> {
        val typeOfT = object : TypeToken<List<String>>() {}.type
        return parseJsonString(hottest100InfographicJSON, typeOfT, emptyList())
    }

    /**
     * Returns a set of MAPI IDs for the Hottest 100 contender tracks.
     */
    private fun processHottest100Tracks(hottest100TracksJSON: String): Set<MapiTrackId> {
        // Each string becomes a MapiTrackId, so ["a","b"] gives a set of MapiTrackId("a") and
        // MapiTrackId("b"). toSet drops entries that are equal.
        val typeOfT = object : TypeToken<List<String>>() {}.type
        return parseJsonString<List<String>>(hottest100TracksJSON, typeOfT, emptyList())
            .map { MapiTrackId(it) }
            .toSet()
    }

    private fun processOnDemandFeatureTilesJSON(onDemandFeatureTilesJSON: String): List<OnDemandFeatureTileConfig> {
        val typeOfT = object : TypeToken<List<OnDemandFeatureTileConfig>>() {}.type
        return parseJsonString(onDemandFeatureTilesJSON, typeOfT, emptyList())
    }

    private fun processOnDemandProgramNameMap(programNamesJson: String): Map<String, String> {
        val typeOfT = object : TypeToken<Map<String, String>>() {}.type
        return parseJsonString(programNamesJson, typeOfT, emptyMap())
    }

    private fun processOnDemandRailsJSON(onDemandRailsJSON: String): List<OnDemandRailConfig> {
        val typeOfT = object : TypeToken<List<OnDemandRailConfig>>() {}.type
        return parseJsonString(onDemandRailsJSON, typeOfT, emptyList())
    }

    /**
     * An empty or invalid payload yields an empty topic list. The refresh still publishes that
     * list to PushTopicsRepository.liveTopics.
     */
    private fun processPushNotificationTopicsJSON(pushNotificationTopicsJSON: String): List<PushTopic> {
        val typeOfT = object : TypeToken<List<PushTopic>>() {}.type
        return parseJsonString(pushNotificationTopicsJSON, typeOfT, emptyList())
    }

    /**
     * Unlike the other helpers, this one calls Gson with a class. It returns null rather than a
     * default for blank, null-JSON or malformed input.
     */
    private fun processSpecialEventConfigurationJSON(specialEventConfigJson: String?): SpecialEventFirebaseConfig? {
        if (specialEventConfigJson.isNullOrBlank()) return null
        return try {
            gson.fromJson(specialEventConfigJson, SpecialEventFirebaseConfig::class.java).also {
                // Reading startDate and endDate inside the try means an exception from either
                // getter is caught and logged here. The whole config then becomes null.
                it.startDate
                it.endDate
            }
        } catch (e: Throwable) {
            Logger.w(e, "Impossible to parse the special event config: $specialEventConfigJson")
            null
        }
    }

    /**
     * As with the favourites map, a programId that appears twice keeps only the last item in the
     * list.
     */
    private fun processTeaserConversionMap(json: String): Map<String, TeaserConversionItem> {
        val typeOfT = object : TypeToken<List<TeaserConversionItem>>() {}.type
        val list = parseJsonString(json, typeOfT, emptyList<TeaserConversionItem>())
        return list.associateBy { it.programId }
    }

    /**
     * This will refresh all loaded data from Firebase.
     */
    private fun refreshWithCurrentFirebaseRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        // The banner, badge and push-topic strings are kept in locals because the log lines at the
        // end print them raw.
        val bannersJSON = remoteConfig.getString(KEY_BANNERS_HOME)
        val h100Tracks = remoteConfig.getString(KEY_BADGE_HOTTEST_100_CONTENDER_TRACKS)
        val pushNotificationTopicsJSON = remoteConfig.getString(KEY_PUSH_NOTIFICATION_INFO)
        val h100PositionsJSON = remoteConfig.getString(KEY_H100_POSITIONS)

        // getBoolean returns the XML default or false, so these flags are overwritten on every
        // refresh, unlike the takeIfRemote chains.
        isPictureInPictureEnabled = remoteConfig.getBoolean(KEY_PIP_ENABLED)
        shouldUpdateVersion = remoteConfig.getBoolean(KEY_SHOULD_UPDATE_VERSION)
        // The chain keeps only a server-sourced value, parses it as a boolean, then assigns it. A
        // null at any step leaves canFetchCoreMediaBanners unchanged, so a remote "false" sets
        // false while a default-sourced "false" changes nothing.
        remoteConfig.getValue(KEY_CAN_FETCH_CORE_MEDIA_BANNERS)
            .let(::takeIfRemote)
            ?.let(::asBooleanOrNull)
            ?.let { canFetchCoreMediaBanners = it }

        bannerDate = remoteConfig.getString(KEY_BANNER_DATE)
        remoteConfig.getValue(KEY_HOTTEST_100_CAMPAIGN_COLLECTION_ID)
            .let(::takeIfRemote)
            ?.let(::asStringOrNull)
            ?.let { hottest100CampaignCollectionId = it }

        // Publishes the newly parsed list to observers even when it equals the previous one.
        homeBannerLiveData.value = processBannersJSON(bannersJSON)
        h100Positions = processH100PositionsJSON(h100PositionsJSON)
        // Uses the one-argument getString, so an empty value replaces the initial donation URL
        // instead of falling back to it.
        h100DonationUrl = remoteConfig.getString(KEY_HOTTEST_100_DONATION_URL)

        // Emits the rebuilt set to every current subscriber of the BehaviorSubject and keeps it
        // for later ones.
        hottest100ContenderTracks.onNext(processHottest100Tracks(h100Tracks))
        h100TrackBadgesEnabled = remoteConfig.getBoolean(KEY_HOTTEST_100_TRACK_BADGES_ENABLED)
        h100Hottest100InfographicImageUrl =
            processHottest100InfographicUrlList(remoteConfig.getString(KEY_HOTTEST_100_INFOGRAPHIC_IMAGE_URL_LIST))
        h100MyHottest100InSettingsEnabled =
            remoteConfig.getBoolean(KEY_HOTTEST_100_MY_HOTTEST100_SETTINGS_ENABLED)
        h100PlaylistTitle = remoteConfig.getString(KEY_HOTTEST_100_PLAYLIST_TITLE)
        h100UseCookieAuthentication =
            remoteConfig.getBoolean(KEY_HOTTEST_100_USE_COOKIE_AUTHENTICATION)
        val h100UserVoteResetValue = remoteConfig.getString(KEY_HOTTEST_100_USER_VOTE_RESET)
        // A blank value resets to Instant.now(), like the field's initial state, so clearing
        // the key remotely restores the default.
        h100UserVoteReset = if (h100UserVoteResetValue.isNotBlank()) {
            // The value must be a zoned ISO date-time that ZonedDateTime.parse accepts. An
            // unparseable string keeps the previous h100UserVoteReset instead of resetting it.
            runCatching { ZonedDateTime.parse(h100UserVoteResetValue).toInstant() }
                .getOrDefault(h100UserVoteReset)
        } else {
            Instant.now()
        }

        doubleJTextMessageNumber = remoteConfig.getString(KEY_DOUBLE_J_TEXT_MESSAGE_NUMBER)
        tripleJPhoneNumber = remoteConfig.getString(KEY_TRIPLE_J_PHONE_NUMBER)
        tripleJTextMessageNumber = remoteConfig.getString(KEY_TRIPLE_J_TEXT_MESSAGE_NUMBER)

        // Setting liveTopics feeds the observer registered in init. That observer forwards
        // non-null lists to PushTopicsRepository.setTopics.
        PushTopicsRepository.liveTopics.value =
            processPushNotificationTopicsJSON(pushNotificationTopicsJSON)

        // Goes through the setter of currentSpecialEventConfig, so the LiveData is updated too. A
        // blank or bad payload publishes null.
        currentSpecialEventConfig =
            processSpecialEventConfigurationJSON(remoteConfig.getString(KEY_SPECIAL_EVENT_CONFIGURATION))

        h100RadioStation =
            processH100RadioStationJSON(remoteConfig.getString(KEY_H100_RADIO_STATION))

        onDemandCollectionsConfig =
            remoteConfig.extractOnDemandColllectionsConfig()

        onDemandFeatureTiles =
            processOnDemandFeatureTilesJSON(remoteConfig.getString(KEY_ONDEMAND_FEATURE_TILES))

        onDemandRails =
            processOnDemandRailsJSON(remoteConfig.getString(KEY_ONDEMAND_RAILS))

        onDemandProgramNameInUrlMapping =
            processOnDemandProgramNameMap(remoteConfig.getString(KEY_ONDEMAND_PROGRAM_NAME_MAP))

        // These four use the two-argument getString extension, so an empty remote string falls
        // back to the DEFAULT_SETTINGS_* constant instead of clearing the URL.
        settingsHelpUrl = remoteConfig.getString(KEY_SETTINGS_HELP_URL, DEFAULT_SETTINGS_HELP_URL)
        settingsContactUrl =
            remoteConfig.getString(KEY_SETTINGS_CONTACT_URL, DEFAULT_SETTINGS_CONTACT_URL)
        settingsPrivacyPolicyUrl =
            remoteConfig.getString(KEY_SETTINGS_PRIVACY_POLICY_URL, DEFAULT_SETTINGS_PRIVACY_POLICY_URL)
        settingsTermsAndConditionsUrl =
            remoteConfig.getString(KEY_SETTINGS_TERMS_AND_CONDITIONS_URL, DEFAULT_SETTINGS_TERMS_AND_CONDITIONS_URL)

        songRequestFeatureEnabled = remoteConfig.getBoolean(KEY_REQUESTIVAL_ENABLED)
        songRequestInSettingsEnabled = remoteConfig.getBoolean(KEY_REQUESTIVAL_IN_SETTINGS_ENABLED)
        guestSelectorFeatureEnabled = remoteConfig.getBoolean(KEY_GUEST_SELECTOR_ENABLED)
        guestSelectorInSettingsEnabled = remoteConfig.getBoolean(KEY_GUEST_SELECTOR_IN_SETTINGS_ENABLED)
        songRequestProfileUpdateEnabled = remoteConfig.getBoolean(KEY_SONG_REQUEST_PROFILE_UPDATE_ENABLED)

        searchBlacklistKeywords = remoteConfig.getString(KEY_SEARCH_BLACKLIST_KEYWORD)
        searchWhitelistProgramIds = remoteConfig.getString(KEY_SEARCH_WHITELIST_PROGRAMID)
        // The two-argument getString keeps the initial index name whenever the remote string is
        // empty.
        searchIndexName = remoteConfig.getString(KEY_SEARCH_INDEX_NAME, "ABC_production_triplejapp")

        recommendationRecipeForYou = remoteConfig.getString(KEY_RECOMMENDATIONS_RECIPE_FOR_YOU)
        recommendationRecipePrograms = remoteConfig.getString(KEY_RECOMMENDATIONS_RECIPE_PROGRAMS)

        // Both program lists are parsed from JSON string arrays and turned into sets. Blank or
        // malformed input gives an empty set, and duplicates collapse.
        automotiveWhitelistPrograms =
            parseJsonString<List<String>>(
                remoteConfig.getString(KEY_AUTOMOTIVE_WHITELIST_PROGRAMS),
                object : TypeToken<List<String>>() {}.type,
                emptyList()
            ).toSet()
        automotiveBlacklistPrograms =
            parseJsonString<List<String>>(
                remoteConfig.getString(KEY_AUTOMOTIVE_BLACKLIST_PROGRAMS),
                object : TypeToken<List<String>>() {}.type,
                emptyList()
            ).toSet()

        isInAppReviewsEnabled = remoteConfig.getBoolean(KEY_IN_APP_REVIEWS_ENABLED)
        // getLong yields 0 when no value exists, so both thresholds default to 0. toInt keeps only
        // the low 32 bits, so values outside the Int range wrap around.
        inAppReviewsMinOpensBeforeDisplaying =
            remoteConfig.getLong(KEY_IN_APP_REVIEWS_MIN_NUMBER_OF_OPENS).toInt()
        inAppReviewsMinDaysSinceLastReview =
            remoteConfig.getLong(KEY_IN_APP_REVIEWS_MIN_DAYS_SINCE_LAST_REVIEW).toInt()

        favouritesConversionMap =
            processFavouritesConversionMap(remoteConfig.getString(KEY_FAVOURITES_CONVERSION_MAP))

        teaserConversionMap =
            processTeaserConversionMap(remoteConfig.getString(KEY_TEASER_CONVERSION_MAP))

        trackingConsent =
            remoteConfig.getBoolean(KEY_TRACKING_CONSENT)

        // The type argument is Collection<String> so that the Set default and the parsed List
        // share one type. toSet then gives a Set either way, and a blank value leaves
        // supportedMimeTypes.
        audioMimeTypeWhiteList =
            parseJsonString<Collection<String>>(
                remoteConfig.getString(KEY_AUDIO_MIMETYPE_WHITE_LIST),
                object : TypeToken<List<String>>() {}.type,
                MimeTypeWhitelist.supportedMimeTypes
            ).toSet()

        // The remaining remote-only settings follow the same takeIfRemote, parse and assign chain.
        // Each keeps its previous value when the server omits the key or sends something
        // unparseable.
        remoteConfig.getValue(KEY_GFK_ENABLED)
            .let(::takeIfRemote)
            ?.let(::asBooleanOrNull)
            ?.let { gfkEnabled = it }

        remoteConfig.getValue(KEY_IPSOS_ENABLED)
            .let(::takeIfRemote)
            ?.let(::asBooleanOrNull)
            ?.let { isIpsosEnabled = it }

        remoteConfig.getValue(KEY_TEALIUM_ENABLED)
            .let(::takeIfRemote)
            ?.let(::asBooleanOrNull)
            ?.let { isTealiumEnabled = it }

        remoteConfig.getValue(KEY_IS_SEARCH_RECOMMENDATIONS_REPLACEMENT_ENABLED)
            .let(::takeIfRemote)
            ?.let(::asBooleanOrNull)
            ?.let { isSearchRecommendationsReplacementEnabled = it }

        // The server value must be a JSON array of strings. For example, ["doublej","triplej"]
        // replaces the four-entry list, while a plain comma-separated string decodes to null and
        // is ignored.
        remoteConfig.getValue(KEY_STATION_ORDER)
            .let(::takeIfRemote)
            ?.let(::asStringListOrNull)
            ?.let { stationOrder = it }

        canShowH100Station =
            remoteConfig.getBoolean(KEY_CAN_SHOW_H100_STATION)

        // Uses the one-argument getString, so VALUE_LAV_VIDEO_TEASER_ID lasts only until the first
        // refresh, and an unset key yields an empty string.
        lavVideosTeaserId = remoteConfig.getString(KEY_LAV_VIDEOS_TEASER_ID)

        // These debug lines print the raw payloads and the parsed results after every assignment
        // has finished.
        Logger.d("- Banners are $bannersJSON")
        Logger.d("- Badges are $h100Tracks")
        Logger.d("- Push notification topics are $pushNotificationTopicsJSON")
        Logger.d("- Special Event config is: $currentSpecialEventConfig")
        Logger.d("- On Demand Collection Config is: $onDemandCollectionsConfig")
        Logger.d("- On Demand Program Names is: $onDemandProgramNameInUrlMapping")
        Logger.d("- H100 donation URL is: $h100DonationUrl")
        Logger.d("- H100 track badges enabled is: $h100TrackBadgesEnabled")
        Logger.d("- Settings Help URL is: $settingsHelpUrl")
        Logger.d("- Settings Contact URL is: $settingsContactUrl")
    }

    /**
     * Settings and defaults are requested before the first refresh, and the refresh runs again
     * once the defaults have been applied. The listener is added
     * afterwards, so later updates re-run the same full refresh.
     */
    init {
        // Set the config settings
        val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
            // Both calls return Tasks that are not awaited. The immediate refresh below may
            // therefore read only the previously activated values.
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.remote_config_defaults).addOnCompleteListener {
                // Here this is the FirebaseRemoteConfig receiver of apply, so the refresh reads
                // the same instance. Task listeners added without an executor run on the main
                // thread, which the LiveData writes need.
                refreshWithCurrentFirebaseRemoteConfig(this)
            }
        }

        // Refresh the values now.
        refreshWithCurrentFirebaseRemoteConfig(remoteConfig)

        // Update values whenever new values are loaded
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {}

            override fun onUpdate(configUpdate: ConfigUpdate) {
                // An update only makes new values fetched. activate exposes them to the getters,
                // and the refresh runs once activation completes, whether it succeeded or failed.
                remoteConfig.activate().addOnCompleteListener {
                    refreshWithCurrentFirebaseRemoteConfig(remoteConfig)
                }
            }
        })

        try {
            // observe needs the main thread and a process lifecycle owner. Any failure is caught
            // and logged, so object initialization still finishes.
            PushTopicsRepository.liveTopics.observe(ProcessLifecycleOwner.get(), Observer {
                // A null list is skipped by the labelled return. Changes arriving while the
                // process lifecycle is below STARTED are delivered once it starts again.
                PushTopicsRepository.setTopics(it ?: return@Observer)
            })
        } catch (t: Throwable) {
            Logger.e(t, "Error while setting up an Observer on the ProcessLifecycleOwner. The Firebase Remote Config won't be updated...")
        }
    }
}
