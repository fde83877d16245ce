/*
 * Declares two Retrofit POST calls, each returning an RxJava Single. Each call sends the caller's
 * Authorization header value and a UserSessionCookieRequest body.
 */
package unnamed

import au.net.rentatia.triplej.hottest100.models.api.ApiH100ScoreCard
import au.net.rentatia.triplej.hottest100.models.api.UserSessionCookie
import au.net.rentatia.triplej.hottest100.models.api.UserSessionCookieRequest

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UserSessionApi {

    @POST("userSessionCookie")
    fun fetchUserSessionCookie(
        @Header("Authorization") authorizationHeader: String,
        @Body request: UserSessionCookieRequest
    ): Single<UserSessionCookie>


    /**
     * Takes the same request body type as the cookie call but is parsed as ApiH100ScoreCard.
     */
    @POST("getH100ScoreCard")
    fun fetchScoreCard(
        @Header("Authorization") authorizationHeader: String,
        @Body request: UserSessionCookieRequest
    ): Single<ApiH100ScoreCard>
}
