package unnamed

import au.net.rentatia.triplej.songrequest.models.api.Request
import au.net.rentatia.triplej.songrequest.models.api.RequestAgeRange
import au.net.rentatia.triplej.songrequest.models.api.RequestComment
import au.net.rentatia.triplej.songrequest.models.api.RequestCustomField
import au.net.rentatia.triplej.songrequest.models.api.RequestCustomFieldMultiSelect
import au.net.rentatia.triplej.songrequest.models.api.RequestCustomFieldString
import au.net.rentatia.triplej.songrequest.models.api.RequestRequester
import org.threeten.bp.Clock
import org.threeten.bp.LocalDate

/**
 * A song request as a support request of the song request form: the song, the reason and the
 * requester's details as the form's fields, the age ranges and the state as tags.
 */
object RequestivalPayloadMapper {
    const val FORM_ID = 360001L
    const val FIELD_TITLE = 360011L
    const val FIELD_ARTIST = 360012L
    const val FIELD_REASON = 360013L
    const val FIELD_PHONE = 360014L
    const val FIELD_LOCATION = 360015L
    const val FIELD_BIRTH_YEAR = 360016L
    const val FIELD_SUBSCRIPTIONS = 360017L
    const val FIELD_USER_ID = 360018L

    fun toPayload(submission: SongRequestSubmission, clock: Clock, applicationConfig: ApplicationConfig): Request {
        val name = "${submission.firstName} ${submission.lastName}".trim()
        val fields = mutableListOf<RequestCustomField>(
            RequestCustomFieldString(FIELD_TITLE, submission.title),
            RequestCustomFieldString(FIELD_ARTIST, submission.author),
            RequestCustomFieldString(FIELD_REASON, submission.reason),
            RequestCustomFieldString(FIELD_PHONE, submission.phoneNumber),
            RequestCustomFieldString(FIELD_LOCATION, submission.location),
            RequestCustomFieldString(FIELD_BIRTH_YEAR, submission.birthYear),
            RequestCustomFieldString(FIELD_USER_ID, submission.id),
        )
        listOfNotNull("weekly".takeIf { submission.subscribe }, "big_stuff".takeIf { submission.bigStuffSubscribe })
            .takeIf { it.isNotEmpty() }
            ?.let { fields.add(RequestCustomFieldMultiSelect(FIELD_SUBSCRIPTIONS, it)) }
        return Request(
            ticketFormId = FORM_ID,
            // The form has no email field: the request is the profile user's, named by its id.
            requester = RequestRequester(name, ""),
            subject = "Song request: ${submission.title} by ${submission.author} (${LocalDate.now(clock)})",
            tags = tags(submission.birthYear.toIntOrNull(), submission.state, clock) + "contact_${submission.contactPreference}",
            comment = RequestComment("${submission.reason}\n\n${submission.notes}".trim() + "\n\nSent from the app ${applicationConfig.version}"),
            customFields = fields,
        )
    }

    /**
     * The age ranges the requester's age this year falls in, and the state's tag.
     */
    fun tags(birthYear: Int?, state: String?, clock: Clock): List<String> {
        val age = birthYear?.let { LocalDate.now(clock).year - it }
        return RequestAgeRange.entries.filter { age != null && age in it.startRange..it.endRange }.map { it.tag } +
            listOfNotNull(GuestState.entries.firstOrNull { it.displayValue == state }?.requestState?.tag)
    }
}
