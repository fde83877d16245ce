/*
 * Wraps the vote list as a JSON array under the "votes" key.
 */
package au.net.rentatia.triplej.hottest100.models.api

import com.google.gson.annotations.SerializedName

data class ApiH100Votes(@SerializedName("votes") val voteList: List<ApiH100Vote>)
