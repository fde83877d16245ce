package au.net.rentatia.triplej.hottest100.models.api

import unnamed.MB2

/**
 * Unlike the score card types, mapiId is non-null, and its key is mapi_id.
 */
data class ApiH100Vote(@MB2("mapi_id") val mapiId: String)
