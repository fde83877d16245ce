package au.net.rentatia.triplej.songrequest.models.api

import com.google.gson.annotations.SerializedName
/**
 * A request submission with its requester, subject, tags, comment
 * and custom fields.
 */
data class Request(
    @SerializedName("ticket_form_id") val ticketFormId: Long,
    val requester: RequestRequester,
    val subject: String,
    val tags: List<String> = emptyList(),
    val comment: RequestComment,
    @SerializedName("custom_fields") val customFields: List<RequestCustomField>
)
