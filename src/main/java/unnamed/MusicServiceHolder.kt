/*
 * Hands out one cached provider per music service type: create builds the Spotify or YouTube Music
 * provider on its first request and returns that same instance after that, and
 * getAvailableServices lists both types.
 */
package unnamed

import android.content.SharedPreferences
import au.net.rentatia.triplej.musicservices.providers.youtube_music.YouTubeMusicProvider

class MusicServiceHolder {
    companion object {
        /**
         * Held in the companion object, so one cache serves every caller in the process.
         */
        private var spotifyProvider: SpotifyPlaylistService? = null
        private var youtubeMusicProvider: YouTubeMusicProvider? = null

        fun getAvailableServices(): List<MusicServiceType> {
            return listOf(
                MusicServiceType.SPOTIFY,
                MusicServiceType.YOUTUBE_MUSIC
            )
        }

        /**
         * Later calls ignore the preferences, config and playlist name passed in, because the
         * provider cached by the first call is returned unchanged.
         */
        fun create(
            service: MusicServiceType,
            sharedPreferences: SharedPreferences,
            applicationConfig: ApplicationConfig,
            tripleJPlaylistName: String
        ): MusicServiceProvider {
            return when (service) {
                MusicServiceType.SPOTIFY -> spotifyProvider ?: SpotifyPlaylistService(
                    sharedPreferences,
                    tripleJPlaylistName
                ).also { spotifyProvider = it }

                MusicServiceType.YOUTUBE_MUSIC -> youtubeMusicProvider ?: YouTubeMusicProvider(
                    sharedPreferences,
                    applicationConfig.youTubeMusicConfig(),
                    tripleJPlaylistName
                ).also { youtubeMusicProvider = it }
            }
        }
    }
}
