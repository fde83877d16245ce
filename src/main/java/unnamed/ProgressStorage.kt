package unnamed

/**
 * Where saved playback positions are kept between runs of the app.
 */
interface ProgressStorage {

    fun loadProgress(mediaId: String): MediaProgress?

    fun storeProgress(progress: MediaProgress)

    fun removeProgress(mediaId: String)
}
