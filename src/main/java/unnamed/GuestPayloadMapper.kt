/*
 * Builds the support request that carries a guest selector nomination. toPayload gathers the
 * form's tracks, names, reason and details into one Request under a fixed form id and custom field
 * ids, and takes the age and state tags from RequestivalPayloadMapper. The clock dates the subject
 * and feeds the tags, and the config's version is appended to the comment.
 */
package unnamed

import au.net.rentatia.triplej.songrequest.models.api.Request
import au.net.rentatia.triplej.songrequest.models.api.RequestComment
import au.net.rentatia.triplej.songrequest.models.api.RequestCustomFieldMultiSelect
import au.net.rentatia.triplej.songrequest.models.api.RequestCustomFieldString
import au.net.rentatia.triplej.songrequest.models.api.RequestRequester
import org.threeten.bp.Clock
import org.threeten.bp.LocalDate

/**
 * A guest nomination as a support request of the guest selector form: the five tracks and the
 * reason, the nominee's details, the age ranges and the state as tags.
 */
object GuestPayloadMapper {
    const val FORM_ID = 360002L
    const val FIELD_TRACKS = 360021L
    const val FIELD_REASON = 360022L
    const val FIELD_PHONE = 360023L
    const val FIELD_CITY = 360024L
    const val FIELD_BIRTH_YEAR = 360025L
    const val FIELD_GENDER = 360026L

    fun toPayload(guest: GuestSelectorRequest, clock: Clock, applicationConfig: ApplicationConfig): Request {
        // Blank track fields are dropped, so a nomination with three tracks sends a list of three
        // rather than five with empty entries.
        val tracks = listOf(guest.track1, guest.track2, guest.track3, guest.track4, guest.track5).filter { it.isNotBlank() }
        // With an empty first name the subject starts "Guest selector:  Smith", and the replace
        // collapses the double space. A birth year that doesn't parse reaches the tags as null.
        return Request(
            ticketFormId = FORM_ID,
            requester = RequestRequester("${guest.firstName} ${guest.lastName}".trim(), guest.email),
            subject = "Guest selector: ${guest.firstName} ${guest.lastName} (${LocalDate.now(clock)})".replace("  ", " "),
            tags = RequestivalPayloadMapper.tags(guest.birthyear.toIntOrNull(), guest.state?.displayValue, clock),
            comment = RequestComment(guest.reason + "\n\nSent from the app ${applicationConfig.version}"),
            customFields = listOf(
                RequestCustomFieldMultiSelect(FIELD_TRACKS, tracks),
                RequestCustomFieldString(FIELD_REASON, guest.reason),
                RequestCustomFieldString(FIELD_PHONE, guest.phoneNumber),
                RequestCustomFieldString(FIELD_CITY, guest.city),
                RequestCustomFieldString(FIELD_BIRTH_YEAR, guest.birthyear),
                RequestCustomFieldString(FIELD_GENDER, guest.gender),
            ),
        )
    }
}
