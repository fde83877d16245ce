package unnamed

/**
 * Reads the current session replay state from the given context.
 */
internal class SessionReplayState {

    fun isRecording(context: wY): Boolean {
        val contextProperties = context.d()
        // A non-null value that is not a map throws ClassCastException here.
        val sessionReplayContextProperties = contextProperties["session-replay"] as Map<*, *>?
        val isRecordingNumber = sessionReplayContextProperties?.get("is_recording") as? Boolean
        // A missing map, a missing key or a non-Boolean value all read as not recording.
        return isRecordingNumber ?: false
    }
}
