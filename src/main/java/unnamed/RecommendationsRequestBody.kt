/*
 * Holds the parameters of a recommendations request: a required result limit plus optional
 * context, user, account, subprofile and content filter values.
 */
package unnamed

import androidx.annotation.Keep

@Keep
data class RecommendationsRequestBody(
    val limit: Int,
    val context: String?,
    val userid: String?,
    val accountid: String?,
    val subprofileid: String?,
    val contentfilter: ContentFilter?
) {
    override fun toString(): String {
        return "RecommendationsRequestBody(limit=$limit, context=$context, " +
        "userid=$userid, accountid=$accountid, subprofileid=$subprofileid, contentfilter=$contentfilter)"
    }
}
