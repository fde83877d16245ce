package unnamed

import com.google.firebase.messaging.FirebaseMessaging

/**
 * Subscribes the device to a push-notification topic, or unsubscribes it, with Firebase Cloud
 * Messaging. A failure is logged; the stored switch state stays as the user left it.
 */
object PushTopicManager {

    fun subscribe(topic: PushTopic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic.id)
            .addOnFailureListener { Logger.e(it, "Subscribing to push topic ${topic.id} failed") }
    }

    fun unsubscribe(topic: PushTopic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic.id)
            .addOnFailureListener { Logger.e(it, "Unsubscribing from push topic ${topic.id} failed") }
    }
}
