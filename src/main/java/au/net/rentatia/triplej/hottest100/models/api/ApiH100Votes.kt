package au.net.rentatia.triplej.hottest100.models.api

import unnamed.MB2

/**
 * The list itself is non-null; an empty list is still a valid value.
 */
data class ApiH100Votes(@MB2("votes") val voteList: List<ApiH100Vote>)
