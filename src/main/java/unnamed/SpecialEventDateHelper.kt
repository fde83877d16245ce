package unnamed

import au.net.rentatia.triplej.core.utils.firebase.SpecialEventFirebaseConfig
import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig
import javax.inject.Inject

/**
 * Answers from the special event of the remote config (eventConfig) and its dates.
 */
class SpecialEventDateHelper @Inject constructor(
    private val remoteConfig: TripleJRemoteConfig,
) {
    /**
     * The configured special event, whether or not it is running now; null when none is set.
     */
    fun getSpecialEventDate(): SpecialEventFirebaseConfig? =
        remoteConfig.specialEventFirebaseConfigLiveData.value

    /**
     * The special event running now; null when none is.
     */
    fun currentEvent(): SpecialEventFirebaseConfig? = getSpecialEventDate()?.takeIf { it.isActive() }
}
