package unnamed

import android.os.Bundle

/**
 * What every tracker configuration of the app shares: the app's brand, and the parameters every
 * event carries.
 */
class CommonArgs(val brand: AppBrand) {

    val platform: Platform = Platform.ANDROID

    /**
     * A new bundle on every read, so events may add to it.
     */
    val bundle: Bundle
        get() = Bundle().apply {
            putString(DefaultEventParam.PLATFORM.value, platform.value)
            putString(DefaultEventParam.BRAND.value, brand.name.lowercase())
        }

    val defaultParams: Bundle get() = bundle

    enum class Platform(val value: String) {
        ANDROID("android"),
    }
}
