package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the app remembers about its user on this device, in the app's default preferences: app
 * opens and the last in-app review request, banner views per campaign, and the time of each
 * user's last song request and guest nomination.
 */
@Singleton
class UserPreferences @Inject constructor(
    @ApplicationContext context: Context,
    private val remoteConfig: TripleJRemoteConfig,
) {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Counts one more opening of the main screen.
     */
    fun refresh() {
        preferences.edit().putInt(KEY_OPEN_COUNT, preferences.getInt(KEY_OPEN_COUNT, 0) + 1).apply()
    }

    /**
     * True when in-app reviews are enabled remotely, the app was opened at least the remote
     * minimum number of times since the last request and at least the remote minimum number of
     * days have passed since it (no request yet counts as long enough ago).
     */
    fun shouldShowInAppReview(): Boolean {
        if (!remoteConfig.isInAppReviewsEnabled) return false
        val opens = preferences.getInt(KEY_OPEN_COUNT, 0)
        val lastRequest = preferences.getLong(KEY_LAST_REVIEW_REQUEST, NONE)
        val daysSince = if (lastRequest == NONE) Long.MAX_VALUE
        else TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastRequest)
        return opens >= remoteConfig.inAppReviewsMinOpensBeforeDisplaying &&
            daysSince >= remoteConfig.inAppReviewsMinDaysSinceLastReview
    }

    /**
     * Records a review request now and starts counting opens again.
     */
    fun markReviewRequested() {
        preferences.edit()
            .putLong(KEY_LAST_REVIEW_REQUEST, System.currentTimeMillis())
            .putInt(KEY_OPEN_COUNT, 0)
            .apply()
    }

    fun recordBannerImpression(campaignIdentifier: String) {
        val key = KEY_BANNER_VIEWS + campaignIdentifier
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply()
    }

    fun viewCountFor(campaignIdentifier: String): Int = preferences.getInt(KEY_BANNER_VIEWS + campaignIdentifier, 0)

    /**
     * The time in milliseconds of the user's last song request, or -1 when there is none.
     */
    fun lastUserRequest(userId: String): Long = preferences.getLong(KEY_LAST_SONG_REQUEST + userId, NONE)

    fun setLastSongRequest(userId: String, timeMillis: Long) {
        preferences.edit().putLong(KEY_LAST_SONG_REQUEST + userId, timeMillis).apply()
    }

    fun resetSongRequest(userId: String) {
        preferences.edit().remove(KEY_LAST_SONG_REQUEST + userId).apply()
    }

    /**
     * The time in milliseconds of the user's last guest nomination, or -1 when there is none.
     */
    fun lastGuestRequest(userId: String): Long = preferences.getLong(KEY_LAST_GUEST_REQUEST + userId, NONE)

    fun setLastGuestRequest(userId: String, timeMillis: Long) {
        preferences.edit().putLong(KEY_LAST_GUEST_REQUEST + userId, timeMillis).apply()
    }

    fun resetGuestSelector(userId: String) {
        preferences.edit().remove(KEY_LAST_GUEST_REQUEST + userId).apply()
    }

    /**
     * Whether the user dismissed the notification permission prompt; it is not shown again then.
     */
    var isDismissed: Boolean
        get() = preferences.getBoolean(KEY_NOTIFICATION_PROMPT_DISMISSED, false)
        set(value) {
            preferences.edit().putBoolean(KEY_NOTIFICATION_PROMPT_DISMISSED, value).apply()
        }

    private companion object {
        const val NONE = -1L
        const val KEY_OPEN_COUNT = "inAppReviewOpenCount"
        const val KEY_LAST_REVIEW_REQUEST = "inAppReviewLastRequest"
        const val KEY_BANNER_VIEWS = "bannerViews_"
        const val KEY_LAST_SONG_REQUEST = "lastSongRequest_"
        const val KEY_LAST_GUEST_REQUEST = "lastGuestRequest_"
        const val KEY_NOTIFICATION_PROMPT_DISMISSED = "notificationPromptDismissed"
    }
}
