package unnamed

import android.os.Bundle

/**
 * What every tracker configuration of the app shares: the app's brand, and the parameter every
 * event carries (the platform).
 */
class CommonArgs(val brand: AppBrand) {

    val platform: Platform = Platform.ANDROID

    /**
     * A new bundle on every read, so events may add to it.
     */
    val bundle: Bundle
        get() = Bundle().apply {
            putString(DefaultEventParam.PLATFORM.value, platform.value)
        }

    val defaultParams: Bundle get() = bundle

    enum class Platform(val value: String) {
        ANDROID("android"),
    }
}
