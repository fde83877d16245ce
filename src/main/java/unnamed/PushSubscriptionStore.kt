package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Remembers which push-notification topics the user has switched on, by topic id, in the app's
 * own preferences file. A topic with no entry has never been switched.
 */
object PushSubscriptionStore {
    private const val PREFERENCES_NAME = "push_notification_subscriptions"

    private val preferences: SharedPreferences
        get() = AppStartup.application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getSubscriptions(): HashMap<String, Boolean> {
        val subscriptions = HashMap<String, Boolean>()
        for ((topicId, subscribed) in preferences.all) {
            if (subscribed is Boolean) subscriptions[topicId] = subscribed
        }
        return subscriptions
    }

    /**
     * Stores the state of every topic in [subscriptions].
     */
    fun saveSubscriptions(subscriptions: Map<String, Boolean>) {
        val editor = preferences.edit()
        for ((topicId, subscribed) in subscriptions) {
            editor.putBoolean(topicId, subscribed)
        }
        editor.apply()
    }
}
