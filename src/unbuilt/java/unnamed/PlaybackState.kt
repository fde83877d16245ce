/*
 * Reports the feature as not disabled, after first ensuring it is initialized.
 */
package unnamed

val PlaybackFeature.isDisabled: Boolean
    get () {
        ensureInitialized()
        return false
    }
