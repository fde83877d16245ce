/*
 * Labels an episode as audio or video; @Keep stops code shrinking from removing or renaming it.
 */
package au.net.rentatia.triplej.ondemand.features.allepisodes

import androidx.annotation.Keep

@Keep
enum class EpisodeType {
    AUDIO,
    VIDEO
}
