package unnamed

import au.net.rentatia.terminus.api.model.Application
import au.net.rentatia.terminus.api.model.ApplicationItem
import au.net.rentatia.terminus.api.model.LiveItem
import au.net.rentatia.terminus.api.model.LiveTrack
import au.net.rentatia.terminus.api.model.ProgramEpisode
import au.net.rentatia.terminus.api.model.ProgramSearch
import au.net.rentatia.terminus.api.model.TrackSearch
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The Terminus content API. Only the application document has a fixed path; every other document
 * is reached through an href taken from an earlier response.
 */
interface TerminusApi {

    @GET("applications/{applicationId}")
    fun application(
        @Path("applicationId") applicationId: String,
        @Query("locale") locale: String
    ): Single<Application>

    @GET
    fun applicationItem(@Url url: String): Single<ApplicationItem>

    @GET
    fun liveItem(@Url url: String): Single<LiveItem>

    @GET
    fun liveTrack(@Url url: String): Single<LiveTrack>

    @GET
    fun trackSearch(@Url url: String): Single<TrackSearch>

    @GET
    fun programSearch(@Url url: String): Single<ProgramSearch>

    @GET
    fun programEpisode(@Url url: String): Single<ProgramEpisode>
}
