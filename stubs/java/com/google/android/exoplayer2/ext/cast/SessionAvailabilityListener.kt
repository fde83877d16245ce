// Stand-in for ExoPlayer's Cast extension (extension-cast, which no registry serves): what
// CastPlayer tells when a Cast session starts or ends.
package com.google.android.exoplayer2.ext.cast

interface SessionAvailabilityListener {
    fun onCastSessionAvailable()
    fun onCastSessionUnavailable()
}
