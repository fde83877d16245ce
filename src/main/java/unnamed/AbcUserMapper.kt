/*
 * Converts a parsed account response into an AbcUser, and an AbcUser into a PostContentRequest.
 * toAbcUser requires profile, data, UID, UIDSignature, signatureTimestamp and profile.email, and
 * throws AbcUserParsingException naming the first of these it finds missing. Every other field may
 * be absent and becomes null, or whatever the enum lookups return for null. toPostContentRequest
 * reverses the mapping, turning numbers back into strings. It always builds the nested location,
 * region, country and state objects, even when their fields are null.
 */
package unnamed

import au.net.rentatia.profile.exception.AbcUserParsingException
import au.net.rentatia.profile.model.ABCAccountType
import au.net.rentatia.profile.model.AbcAccount
import au.net.rentatia.profile.model.AbcUser
import au.net.rentatia.profile.model.AbcUserCountry
import au.net.rentatia.profile.model.AbcUserGender
import au.net.rentatia.profile.model.AbcUserRegion
import au.net.rentatia.profile.model.AbcUserState
import au.net.rentatia.profile.model.api.PostContentCountry
import au.net.rentatia.profile.model.api.PostContentLocation
import au.net.rentatia.profile.model.api.PostContentRegion
import au.net.rentatia.profile.model.api.PostContentRequest
import au.net.rentatia.profile.model.api.PostContentState

import java.util.Locale

@Throws(AbcUserParsingException::class)
fun AbcAccount.toAbcUser(): AbcUser {
    // These two checks run first, so a response missing both profile and data reports only the
    // profile key.
    val profileDto = profile ?: throw AbcUserParsingException("Could not parse the \"profile\" key")
    val dataDto = data ?: throw AbcUserParsingException("Could not parse the \"data\" key")

    // This is plain let rather than ?.let, so the block also runs when preferredName is null: a
    // null, empty or blank name such as "  " falls back to displayName, which may itself be null.
    val name = dataDto.abcprofile?.preferredName.let {
        if (!it.isNullOrBlank()) {
            it
        } else {
            dataDto.displayName
        }
    }

    val uid = UID ?: throw AbcUserParsingException("Could not parse the \"UID\" key")
    val uidSignature = UIDSignature ?: throw AbcUserParsingException("Could not parse the \"UIDSignature\" key")
    // The timestamp is kept as text, and the null check comes after toString, so only a missing
    // value throws.
    val signatureTimestamp = signatureTimestamp?.toString() ?: throw AbcUserParsingException("Could not parse the \"signatureTimestamp\" key")
    val email = profileDto.email ?: throw AbcUserParsingException("Could not parse the \"profile.email\" key")
    val lastName = dataDto.abcprofile?.lastName
    val accountType = ABCAccountType.getByValue(dataDto.accountType)
    // A non-numeric year such as "19x9" gives null instead of throwing.
    val birthYear = dataDto.abcprofile?.yearOfBirth?.toIntOrNull()
    val voted = dataDto.voted
    val contactPhone = dataDto.abcprofile?.contactPhone
    val gender = AbcUserGender.fromValue(dataDto.abcprofile?.gender)
    val avatarUrl = dataDto.abcprofile?.avatarURL
    val userCountry = AbcUserCountry.fromShortString(dataDto.abcprofile?.primaryLocation?.country?.id)
    val userState = AbcUserState.fromShortString(dataDto.abcprofile?.primaryLocation?.state?.id)
    val userPostCode = dataDto.abcprofile?.primaryLocation?.postcode
    val userCity = dataDto.abcprofile?.primaryLocation?.suburb
    val userAuroraId = dataDto.abcprofile?.primaryLocation?.id
    // Coordinates arrive as strings, and unparseable text gives null rather than an error.
    val lat = dataDto.abcprofile?.primaryLocation?.lat?.toDoubleOrNull()
    val long = dataDto.abcprofile?.primaryLocation?.long?.toDoubleOrNull()
    // The region is built even when abcRegion is absent, in which case all four of its fields are
    // null.
    val region = AbcUserRegion(
        dataDto.abcprofile?.primaryLocation?.abcRegion?.region,
        dataDto.abcprofile?.primaryLocation?.abcRegion?.regionName,
        dataDto.abcprofile?.primaryLocation?.abcRegion?.serviceName,
        dataDto.abcprofile?.primaryLocation?.abcRegion?.brandName
    )
    return AbcUser(
        UID = uid,
        UIDSignature = uidSignature,
        signatureTimestamp = signatureTimestamp,
        firstName = name,
        lastName = lastName,
        userContactPhone = contactPhone,
        userBirthYear = birthYear,
        userGender = gender,
        avatarURL = avatarUrl,
        email = email,
        auroraId = userAuroraId,
        userCity = userCity,
        userPostCode = userPostCode,
        userState = userState,
        userCountry = userCountry,
        userLat = lat,
        userLong = long,
        abcRegion = region,
        voted = voted,
        accountType = accountType
    )
}

fun AbcUser.toPostContentRequest(): PostContentRequest {
    // The state short code is lowercased with Locale.ROOT, so "NSW" becomes "nsw" whatever the
    // device locale, while country codes pass through unchanged.
    return PostContentRequest(
        UID = UID,
        UIDSignature = UIDSignature,
        signatureTimestamp = signatureTimestamp,
        firstName = firstName,
        lastName = lastName,
        gender = userGender?.value,
        location = PostContentLocation(
            abcRegion = PostContentRegion(abcRegion?.region, abcRegion?.regionName, abcRegion?.serviceName, abcRegion?.brandName),
            country = PostContentCountry(
                long = userCountry?.long,
                short = userCountry?.short
            ),
            postcode = userPostCode,
            suburb = userCity,
            id = auroraId,
            state = PostContentState(
                long = userState?.long,
                short = userState?.short?.lowercase(Locale.ROOT)
            ),
            lat = userLat?.toString(),
            long = userLong?.toString()
        ),
        yearOfBirth = userBirthYear?.toString(),
        contactPhone = userContactPhone,
        email = email
    )
}
