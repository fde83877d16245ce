package au.net.rentatia.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The broadcast region of the user's primary location; each part is null when the profile has none.
 */
@Parcelize
data class AbcUserRegion(
    val region: String?,
    val regionName: String?,
    val serviceName: String?,
    val brandName: String?,
) : Parcelable
