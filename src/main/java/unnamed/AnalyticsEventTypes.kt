package unnamed

/*
 * The kinds and values that the analytics events carry.
 */

/**
 * How the listener reached the content.
 */
enum class AccessMethod(private val value: String) {
    APP("app");

    fun label(): String = value
}

/**
 * The quality of the media shared or played; unknown when the app can't tell.
 */
enum class PlaybackQuality(val trackingName: String) {
    UNKNOWN("unknown"),
}

enum class VideoType(val value: String)

enum class CastType(val value: String) {
    NONE("none"),
}

enum class AdType

typealias MediaEventType = GtmEvent

/**
 * The audio tracks (languages) a video offers or plays.
 */
class AudioTracks(val languages: List<String>)

fun trackValues(tracks: AudioTracks?): List<String> = tracks?.languages.orEmpty()

/**
 * Puts the tracks under [key], comma separated; none leaves the key out.
 */
fun putTracks(bundle: android.os.Bundle, key: ArgKey, values: List<String>) {
    if (values.isNotEmpty()) {
        bundle.putString(key.value, values.joinToString(","))
    }
}

class MediaMetadata

class ImpressionData

interface MediaCallbacks {
    interface Callback

    interface GtmCallback
}

/**
 * Marks a constructor that derives some of its class's values from the others.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ConvenienceConstructor

object BundleFactory {
    fun create(): android.os.Bundle = android.os.Bundle()
}
