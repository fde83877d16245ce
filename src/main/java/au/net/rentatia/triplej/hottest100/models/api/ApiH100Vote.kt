/*
 * Writes one vote as JSON key "mapi_id", not the score card's "mapiId".
 */
package au.net.rentatia.triplej.hottest100.models.api

import com.google.gson.annotations.SerializedName

data class ApiH100Vote(@SerializedName("mapi_id") val mapiId: String)
