/*
 * Chooses the single banner image the home screen shows and exposes it as LiveData. When core
 * media banners can be fetched and a Hottest 100 collection id is set, one campaign is loaded
 * through the campaign source, filtered by date, version flag and the user's vote, and turned into
 * an image. Otherwise remote-config banner campaigns are filtered by date window and conditions,
 * the one with most conditions wins, and an image is picked by the user's view count. Login state
 * from the user repository is kept in selectionState, which both paths read and which re-triggers
 * the remote-config path.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import arrow.core.Either
import arrow.core.raise.either
import arrow.core.raise.ensureNotNull
import au.net.rentatia.triplej.core.utils.firebase.BannerCampaign
import au.net.rentatia.triplej.core.utils.firebase.BannerImageAction
import au.net.rentatia.triplej.core.utils.firebase.TJBannerImage
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import kotlinx.coroutines.flow.flow
import org.threeten.bp.DateTimeException
import org.threeten.bp.ZonedDateTime

class BannerHelper(
    private val remoteConfig: TripleJRemoteConfig,
    private val userRepository: UserRepository,
    private val schedulerProvider: DataSources,
    private val hottest100Repository: Hottest100Repository,
    private val userPreferences: UserPreferences,
    private val terminusClient: CampaignSource
) {

    /**
     * Latest login state, null until the login flow first emits; its userDetails drive vote-based
     * selection on both paths.
     */
    private val selectionState = MutableState<LoginState?>(null)
    private val bannerImageLiveData: LiveData<TJBannerImage?>

    init {
        val canFetchBanner = remoteConfig.canFetchCoreMediaBanners
        bannerImageLiveData = when {
            // The isNullOrEmpty test guarantees the id is non-null at the !! below. Each
            // collection of this flow loads the campaign once and reads selectionState once, so a
            // login change alone does not re-pick on this path.
            canFetchBanner && !remoteConfig.hottest100CampaignCollectionId.isNullOrEmpty() -> {
                fetchHottest100CampaignFlow {
                    terminusClient.loadBannerCampaign(
                        remoteConfig.hottest100CampaignCollectionId!!
                    )
                }.asLiveData()
            }

            else -> {
                // Recomputes whenever either the banner list or the login state changes, each
                // callback reading the other source's current value; a banner list with no value
                // yet is treated as empty.
                MediatorLiveData<TJBannerImage?>().apply {
                    addSource(this@BannerHelper.remoteConfig.homeBannerLiveData) { bannerList ->
                        val selection = this@BannerHelper.selectionState.value
                        value = pickBannerImage(bannerList, selection?.userDetails)
                    }
                    addSource(this@BannerHelper.selectionState) { selection ->
                        val bannerList = this@BannerHelper.remoteConfig.homeBannerLiveData.value ?: emptyList()
                        value = pickBannerImage(bannerList, selection?.userDetails)
                    }
                }
            }
        }
        subscribeToUserChanges()
    }

    fun getBannerImageLiveData(): LiveData<TJBannerImage?> = bannerImageLiveData

    /**
     * The view count is looked up under the first banner's campaignIdentifier and applies to every
     * banner of that campaign; no winning campaign or an empty banner list gives null.
     */
    private fun pickBannerImage(bannerCampaignList: List<BannerCampaign>, userDetails: UserDetails?): TJBannerImage? {
        val bestCampaign = pickBestCampaign(bannerCampaignList, userDetails)
        val banners = bestCampaign?.bannerList
        val fallback = banners?.firstOrNull()
        return when {
            banners != null && fallback != null -> {
                val viewCount = userPreferences.viewCountFor(fallback.campaignIdentifier)
                pickImageForViewCount(banners, viewCount)
            }

            else -> null
        }
    }

    /**
     * A failed load returns from the flow without emitting, so the LiveData gets no value; a
     * campaign outside its date range, with null items, no eligible item or no uri emits null.
     */
    private fun fetchHottest100CampaignFlow(getCampaignHottest100: suspend () -> Either<Throwable, HottestCampaign>) = flow<TJBannerImage?> {
        getCampaignHottest100().fold({ return@flow }) { campaignHottest100 ->
            if (isWithinDateRange(campaignHottest100)) campaignHottest100 else null
        }?.items?.let { campaigns ->
            val userDetails = selectionState.value?.userDetails
            selectHottest100Campaign(campaigns, userDetails)?.let { item ->
                toBannerImage(item).getOrNull()
            }
        }.let {
            emit(it)
        }
    }

    /**
     * Prefers eligible items whose votedForEvent equals whether this user voted, falling back to
     * the first eligible item. Example: eligible [A false, B true] gives B for a voter and A for a
     * non-voter; eligible [B true] gives B for a non-voter.
     */
    private fun selectHottest100Campaign(items: List<HottestCampaignItem>, userDetails: UserDetails?): HottestCampaignItem? {
        val possibleCampaigns = items.filter { isEligibleByDate(it) && isVersionEligible(it) }
        val userCampaign = possibleCampaigns.filter { it.votedForEvent == hottest100Repository.votedHottest100(userDetails) }.ifEmpty { null }
        return userCampaign?.first() ?: possibleCampaigns.firstOrNull()
    }

    /**
     * With shouldUpdateVersion set, only items whose isEnabled is true pass; otherwise only items
     * whose isEnabled is false or null pass.
     */
    private fun isVersionEligible(item: HottestCampaignItem) = if (remoteConfig.shouldUpdateVersion) {
        item.isEnabled == true
    } else {
        item.isEnabled != true
    }

    private fun subscribeToUserChanges() {
        userRepository.getLoginStateFlow()
            .subscribeOn(schedulerProvider.tertiarySource())
            .observeOn(schedulerProvider.primarySource())
            .subscribe { loginState ->
                if (loginState is LoginState.LoggedOut) {
                    hottest100Repository.refresh()
                }
                selectionState.postValue(loginState)
            }
    }

    /**
     * Only votedForHottest100 is recognised; any other name counts as not met.
     */
    private fun isConditionMet(
        condition: String,
        userDetails: UserDetails?
    ): Boolean = when (condition) {
        "votedForHottest100" -> hottest100Repository.votedHottest100(userDetails)
        else -> false
    }

    /**
     * A bannerDate in remote config overrides the current time for the Hottest 100 date checks; a
     * DateTimeException is logged and yields null, so callers fall back to now.
     */
    private fun parseBannerDate() = try {
        DateParser.parse(remoteConfig.bannerDate)
    } catch (e: DateTimeException) {
        Logger.warn("Failed to parse banner date: ${e.message}")
        null
    }

    // every condition is evaluated, even after one has failed
    fun matchesConditions(
        campaign: BannerCampaign,
        userDetails: UserDetails?
    ): Boolean = campaign.conditions?.entries?.fold(true) { allMet, (condition, value) ->
        val conditionMet = value == isConditionMet(condition, userDetails)
        // An entry passes when its expected value equals the evaluated condition, e.g.
        // {votedForHottest100: false} matches only non-voters and {unknown: false} always matches.
        allMet && conditionMet
    } ?: true // if null then no conditions, and should be selected

    private fun isWithinDateRange(campaignHottest100: HottestCampaign): Boolean {
        val startDate = campaignHottest100.campaignStartDate
        val endDate = campaignHottest100.campaignEndDate
        val todaysDate = parseBannerDate() ?: ZonedDateTime.now()
        // Both bounds are inclusive, unlike isCampaignActive, whose bounds are exclusive.
        return todaysDate.compareTo(startDate) >= 0 && todaysDate.compareTo(endDate) <= 0
    }

    fun isCampaignActive(campaign: BannerCampaign): Boolean {
        // A campaign missing either date is never active.
        val startDate = campaign.startDate ?: return false
        val endDate = campaign.endDate ?: return false
        val now = DateTime.now()
        return now.isAfter(startDate) && now.isBefore(endDate)
    }

    private fun isEligibleByDate(item: HottestCampaignItem): Boolean {
        val startDate = item.startDate
        val endDate = item.endDate
        val todaysDate = parseBannerDate() ?: ZonedDateTime.now()
        return todaysDate.compareTo(startDate) >= 0 && todaysDate.compareTo(endDate) <= 0
    }

    private fun toBannerImage(item: HottestCampaignItem): Either<Throwable, TJBannerImage> = either {
        // A null uri yields a Left holding a RuntimeException, which the flow turns into null via
        // getOrNull; missing action parts become empty button text, a null button action and an
        // empty action type.
        val uri = ensureNotNull(item.uri) { RuntimeException("Missing Data") }
        val title = item.title
        val buttonText = item.action?.urlAction1 ?: ""
        val buttonAction = item.action?.urlAction2
        val actionType = item.action?.type?.let {
            it.resolveActionType(
                item.action?.urlAction2
            )
        } ?: ""
        TJBannerImage(
            "Hottest100",
            uri,
            title,
            0,
            BannerImageAction(buttonText, buttonAction, actionType),
            null
        )
    }

    /**
     * Keeps active campaigns whose conditions all hold and returns the one with the most
     * conditions, counting null conditions as zero; on a tie maxByOrNull keeps the first in list
     * order, and no survivors gives null.
     */
    fun pickBestCampaign(
        bannerCampaigns: List<BannerCampaign>,
        userDetails: UserDetails?
    ): BannerCampaign? =
        bannerCampaigns.filter { isCampaignActive(it) && matchesConditions(it, userDetails) }
            .maxByOrNull { campaign ->
                campaign.conditions?.size ?: 0
            }

    /**
     * After an ascending sort by viewCount, findLast returns the image with the highest threshold
     * not above the user's count. Example: thresholds 0, 3, 5 and count 4 give the 3 image; if
     * every threshold exceeds the count the result is null.
     */
    fun pickImageForViewCount(images: List<TJBannerImage>, userViewCount: Int) =
        images.sortedWith(ViewCountComparator())
            .findLast { it.viewCount <= userViewCount }
}

/**
 * Orders images by ascending viewCount.
 */
private class ViewCountComparator : Comparator<TJBannerImage> {
    override fun compare(o1: TJBannerImage, o2: TJBannerImage) = compareValues(o1.viewCount, o2.viewCount)
}
