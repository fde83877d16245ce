package unnamed

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The On Demand (CoreMedia) content endpoints, relative to the Terminus base URL. A document is
 * addressed by its docType (ItemType.value) and id.
 */
interface OnDemandApi {

    @GET("content/coremedia/Collection/{id}")
    fun getCollection(
        @Path("id") id: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): Single<CoreMediaDynamicCollection>

    @GET("content/coremedia/DynamicCollection/{id}")
    fun getDynamicCollection(
        @Path("id") id: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): Single<CoreMediaDynamicCollection>

    /**
     * A program or teaser; [episodes] and [related] ask for that many episodes of each kind and
     * related shows of each kind.
     */
    @GET("content/coremedia/{docType}/{id}")
    fun getProgram(
        @Path("docType") docType: String,
        @Path("id") id: String,
        @Query("episodes") episodes: Int?,
        @Query("related") related: Int?
    ): Single<CoreMediaProgram>

    @GET("content/coremedia/{docType}/{id}")
    fun getEpisode(
        @Path("docType") docType: String,
        @Path("id") id: String
    ): Single<CoreMediaEpisode>

    @GET("content/coremedia/{docType}/{id}/tracks")
    fun getEpisodeTracks(
        @Path("docType") docType: String,
        @Path("id") id: String
    ): Single<CoreMediaTrackList>

    @GET("content/coremedia/{docType}/{id}/episodes")
    fun getProgramEpisodes(
        @Path("docType") docType: String,
        @Path("id") id: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int
    ): Single<CoreMediaDynamicCollection>
}
