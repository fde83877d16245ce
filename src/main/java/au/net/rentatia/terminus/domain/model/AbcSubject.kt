package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.Subject

/**
 * Domain model for representing subjects in relation to this app.
 */
data class AbcSubject(
    val id: String,
    val title: String,
    val parent: AbcSubject? = null
) {
    companion object {
        @JvmStatic
        fun apiToDomain(content: Subject?): AbcSubject? =
            content?.let {
                // Recurses up the parent chain and stops at the first null parent.
                AbcSubject(content.id, content.title, apiToDomain(content.parent))
            }
    }
}
