package au.net.rentatia.profile.model

/**
 * The profile account as the profile service's getAccount answers it (read by Gson): the signed
 * identity, the profile and the app data. Every field may be missing; AbcUserMapper says which it
 * requires.
 */
data class AbcAccount(
    val UID: String?,
    val UIDSignature: String?,
    val signatureTimestamp: String?,
    val profile: Profile?,
    val data: Data?,
) {
    data class Profile(val email: String?)

    data class Data(
        val displayName: String?,
        val accountType: String?,
        val voted: Boolean?,
        val abcprofile: AbcProfileData?,
    )

    data class AbcProfileData(
        val preferredName: String?,
        val lastName: String?,
        val yearOfBirth: String?,
        val contactPhone: String?,
        val gender: String?,
        val avatarURL: String?,
        val primaryLocation: Location?,
    )

    data class Location(
        val id: String?,
        val suburb: String?,
        val postcode: String?,
        val state: Code?,
        val country: Code?,
        val lat: String?,
        val long: String?,
        val abcRegion: Region?,
    )

    data class Code(val id: String?)

    data class Region(
        val region: String?,
        val regionName: String?,
        val serviceName: String?,
        val brandName: String?,
    )
}
