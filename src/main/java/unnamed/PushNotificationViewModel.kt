package unnamed

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The push-notification topics the settings screen lists, as the remote config last gave them.
 */
class PushNotificationViewModel @Inject constructor() : ViewModel() {
    val topics: List<PushTopic>
        get() = PushTopicsRepository.topics
}
