package au.net.rentatia.triplej.hottest100.models.api

import unnamed.MB2

/**
 * All four strings may be null, including the separate share image URL.
 */
data class ApiH100ScoreCardBadge(
    @MB2("title")
    val title: String?,
    @MB2("description")
    val description: String?,
    @MB2("imageUrl")
    val imageUrl: String?,
    @MB2("shareImageUrl")
    val shareImageUrl: String?
)
