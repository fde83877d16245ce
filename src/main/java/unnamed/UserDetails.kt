package unnamed

import au.net.rentatia.profile.model.AbcUserCountry
import au.net.rentatia.profile.model.AbcUserGender
import au.net.rentatia.profile.model.AbcUserState

/**
 * The signed-in user's profile details, as the profile service gives them (AbcUserMapperKt maps
 * them from and to AbcUser).
 */
data class UserDetails(
    val uid: String,
    val uidSignature: String? = null,
    val signatureTimestamp: String? = null,
    val userFirstName: String? = null,
    val userLastName: String? = null,
    val userContactPhone: String? = null,
    val userBirthYear: Int? = null,
    val userGender: UserGender? = null,
    val userAvatarUrl: String? = null,
    val email: String? = null,
    val auroraId: String? = null,
    val userPostCode: String? = null,
    val userCity: String? = null,
    val userState: UserState? = null,
    val userCountry: UserCountry? = null,
    val userLat: Double? = null,
    val userLong: Double? = null,
    val voted: Boolean? = null,
)

/**
 * The app's names of the profile's gender, state and country: the same values as the profile's own.
 */
typealias UserGender = AbcUserGender
typealias UserState = AbcUserState
typealias UserCountry = AbcUserCountry
