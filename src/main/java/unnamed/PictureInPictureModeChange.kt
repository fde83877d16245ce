/*
 * Carries a picture-in-picture flag and, when the second constructor is used, the new
 * Configuration; with the one-argument constructor, configuration stays null until it is assigned.
 */
package unnamed

import android.content.res.Configuration

class PictureInPictureModeChange {
    val isInPictureInPictureMode: Boolean
    var configuration: Configuration? = null

    constructor(isInPictureInPictureMode: Boolean) {
        this.isInPictureInPictureMode = isInPictureInPictureMode
    }

    constructor(isInPictureInPictureMode: Boolean, newConfig: Configuration) : this(isInPictureInPictureMode) {
        this.configuration = newConfig
    }
}
