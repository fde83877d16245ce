/*
 * Contract for a chain of ExoPlayer AudioProcessor objects. It exposes the processors, adjusts
 * times, applies playback parameters, reports a position and takes a boolean for silence handling.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;

@Deprecated
public interface AudioProcessingChain {
    long adjustTime(long j);

    AudioProcessor[] getProcessors();

    com.google.android.exoplayer2.u applyPlaybackParameters(com.google.android.exoplayer2.u parameters);

    long getPositionUs();

    boolean handleSilence(boolean z);
}
