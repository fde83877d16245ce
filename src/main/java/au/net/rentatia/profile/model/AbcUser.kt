package au.net.rentatia.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user as the profile service describes them (AbcProfile.fetchUserDetails hands it
 * to its listener); UID, UIDSignature and signatureTimestamp sign the profile pages and updates.
 * AbcProfilesActivity hands it back to the app as an intent extra.
 */
@Parcelize
data class AbcUser(
    val UID: String,
    val UIDSignature: String?,
    val signatureTimestamp: String?,
    val firstName: String?,
    val lastName: String?,
    val userContactPhone: String?,
    val userBirthYear: Int?,
    val userGender: AbcUserGender?,
    val avatarURL: String?,
    val email: String?,
    val auroraId: String?,
    val userCity: String?,
    val userPostCode: String?,
    val userState: AbcUserState?,
    val userCountry: AbcUserCountry?,
    val userLat: Double?,
    val userLong: Double?,
    val abcRegion: AbcUserRegion? = null,
    val voted: Boolean? = null,
    val accountType: ABCAccountType? = null,
) : Parcelable
