/*
 * Converts user records in both directions between the app's UserDetails and the profile library's
 * AbcUser, copying the fields one for one. Gender, state and country are not copied as objects:
 * each side's value or short code is read with a null-safe call and rebuilt through the other
 * model's fromValue or fromShortString, so a missing field reaches that lookup as null.
 */
package unnamed

import au.net.rentatia.profile.model.AbcUser
import au.net.rentatia.profile.model.AbcUserCountry
import au.net.rentatia.profile.model.AbcUserGender
import au.net.rentatia.profile.model.AbcUserState

internal fun UserDetails.toAbcUser(): AbcUser {

    // AbcUser is built from positional arguments, so this order must match its constructor
    // exactly; only voted is named.
    return AbcUser(
        uid,
        uidSignature,
        signatureTimestamp,
        userFirstName,
        userLastName,
        userContactPhone,
        userBirthYear,
        AbcUserGender.fromValue(userGender?.value),
        userAvatarUrl,
        email,
        auroraId,
        userCity,
        userPostCode,
        AbcUserState.fromShortString(userState?.short),
        AbcUserCountry.fromShortString(userCountry?.short),
        userLat,
        userLong,
        voted = voted
    )
}

/**
 * The field names differ between the models (UID to uid, avatarURL to userAvatarUrl, firstName to
 * userFirstName), so each pair is matched by name here.
 */
internal fun AbcUser.toUserProfile(): UserDetails {

    return UserDetails(
        uid = UID,
        uidSignature = UIDSignature,
        signatureTimestamp = signatureTimestamp,
        userFirstName = firstName,
        userLastName = lastName,
        userContactPhone = userContactPhone,
        userBirthYear = userBirthYear,
        userGender = UserGender.fromValue(userGender?.value),
        userAvatarUrl = avatarURL,
        email = email,
        auroraId = auroraId,
        userPostCode = userPostCode,
        userCity = userCity,
        userState = UserState.fromShortString(userState?.short),
        userCountry = UserCountry.fromShortString(userCountry?.short),
        userLat = userLat,
        userLong = userLong,
        voted = voted
    )
}
