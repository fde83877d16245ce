/*
 * Exposes the audio MIME type whitelist from the injected remote config, read once when
 * constructed; the companion also holds a fixed set of five MIME types.
 */
package unnamed

import au.net.rentatia.triplej.core.utils.firebase.TripleJRemoteConfig

class MimeTypeWhitelist(
    tripleJRemoteConfig: TripleJRemoteConfig
) : MediaDataSettings {
    companion object {
        val supportedMimeTypes = setOf(
            "application/vnd.apple.mpegurl",
            "audio/m4a",
            "audio/mp3",
            "audio/aac",
            "audio/mpeg"
        )
    }

    override val audioMimeTypeWhiteList: Set<String> = tripleJRemoteConfig.audioMimeTypeWhiteList
}
