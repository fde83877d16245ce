package unnamed

import javax.inject.Inject

/**
 * The app's own setting for the Hottest 100's push notifications (when the user's songs play): its
 * topic among the push topics the user follows (PushSubscriptionStore, as the push notifications
 * settings page shows them).
 */
class PushNotificationHelper @Inject constructor() {

    fun areNotificationsEnabled(): Boolean = PushSubscriptionStore.getSubscriptions()[TOPIC.id] == true

    /**
     * Turns the Hottest 100's notifications on: the device follows its topic.
     */
    fun openNotificationSettings() {
        if (!areNotificationsEnabled()) {
            PushTopicManager.subscribe(TOPIC)
            PushSubscriptionStore.saveSubscriptions(PushSubscriptionStore.getSubscriptions() + (TOPIC.id to true))
        }
    }

    private companion object {
        val TOPIC = PushTopic("triplej_hottest100", "Hottest 100", "triple j")
    }
}
