/*
 * Retrofit interface for the Spotify Web API calls the app makes: fetch the current user and their
 * playlists, search, create a user playlist, and add a track to a playlist. Each call returns an
 * RxJava Single.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SpotifyApi {

    @GET("/v1/me")
    fun currentUser(): Single<UserProfile>

    /**
     * The limit is fixed in the path, so one call returns at most 50 playlists.
     */
    @GET("/v1/me/playlists?limit=50")
    fun userPlaylists(): Single<Paging<Playlist>>

    @GET("/v1/search")
    fun search(@QueryMap options: Map<String, String>): Single<SearchResponse>

    @POST("/v1/users/{user_id}/playlists")
    fun createUserPlaylist(@Path("user_id") userId: String, @Body options: Map<String, String>): Single<Playlist>

    /**
     * The track goes in the uris query parameter, not in the request body.
     */
    @POST("/v1/users/{user_id}/playlists/{playlist_id}/tracks")
    fun addTrack(
        @Path("user_id") userId: String,
        @Path("playlist_id") playlistId: String,
        @Query("uris") trackId: String
    ): Single<SnapshotId>
}
