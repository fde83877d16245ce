/*
 * Builds one AbcAccount through a helper where the preferred name, the year of birth and the email
 * vary per test. It then maps the account with toAbcUser, and from there to toUserProfile's
 * UserDetails or to toPostContentRequest's update body. The blank preferred name and the year that
 * is not a number exercise the fallbacks, and the null email exercises the refusal.
 */
package unnamed

import au.net.rentatia.profile.exception.AbcUserParsingException
import au.net.rentatia.profile.model.AbcAccount
import au.net.rentatia.profile.model.AbcUserState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * AbcUserMapper's rules for the profile service's account: the name, the numbers that don't parse,
 * the state code, the keys it requires; and the user's details the app keeps from it.
 */
@RunWith(RobolectricTestRunner::class)
class AbcUserMapperTest {

    /**
     * The location's latitude parses as a number, but its longitude, "east", does not, so one
     * survives mapping and the other turns into null.
     */
    private fun account(preferredName: String?, yearOfBirth: String, email: String?) = AbcAccount(
        UID = "u1",
        UIDSignature = "sig",
        signatureTimestamp = "100",
        profile = AbcAccount.Profile(email),
        data = AbcAccount.Data(
            displayName = "Display",
            accountType = "full",
            voted = true,
            abcprofile = AbcAccount.AbcProfileData(
                preferredName, "Last", yearOfBirth, null, "f", null,
                AbcAccount.Location("loc", "Newtown", "2042", AbcAccount.Code("nsw"), AbcAccount.Code("au"), "-33.9", "east", null),
            ),
        ),
    )

    @Test
    fun theAccountMapsToTheUserAndItsDetails() {
        // A blank preferred name falls back to the display name, and "19x8" is not a number, so
        // the birth year comes out null.
        val user = account(preferredName = " ", yearOfBirth = "19x8", email = "a@example.com").toAbcUser()

        assertEquals("Display", user.firstName)
        assertNull(user.userBirthYear)
        // The lower-case code nsw still maps to the NSW state.
        assertEquals(AbcUserState.NSW, user.userState)
        assertEquals(-33.9, user.userLat!!, 0.0)
        assertNull(user.userLong)

        // Carries the same fallbacks into UserDetails; no birth year is set because none parsed.
        val details = user.toUserProfile()
        assertEquals(UserDetails(uid = "u1", uidSignature = "sig", signatureTimestamp = "100", userFirstName = "Display",
            userLastName = "Last", userGender = UserGender.FEMALE, email = "a@example.com", auroraId = "loc",
            userPostCode = "2042", userCity = "Newtown", userState = UserState.NSW, userCountry = UserCountry.AUSTRALIA,
            userLat = -33.9, voted = true), details)
    }

    @Test
    fun theUpdateRequestLeavesOutTheNumbersThatDidNotParse() {
        val request = account(preferredName = " ", yearOfBirth = "19x8", email = "a@example.com").toAbcUser().toPostContentRequest()

        // The parsed latitude goes back as text, while the values that failed to parse stay null
        // rather than being sent as their raw strings.
        assertEquals("-33.9", request.location.lat)
        assertNull(request.location.long)
        assertNull(request.yearOfBirth)
    }

    @Test(expected = AbcUserParsingException::class)
    fun anAccountWithoutEmailIsRefused() {
        // A null profile email makes toAbcUser throw instead of building a user.
        account(preferredName = "Alex", yearOfBirth = "1998", email = null).toAbcUser()
    }
}
