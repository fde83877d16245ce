/*
 * Event mapper over pairs of a JSON object and a string, holding an SDK core, writer and context
 * provider.
 */
package unnamed

import com.google.gson.JsonObject

internal class UserLogEventMapper(
    private val sdkCore: SdkCore,
    private val userLogsWriter: EventBatchWriter<JsonObject>,
    private val rumContextProvider: RumContextProvider
) : EventMapper<Pair<JsonObject, String>> {

    companion object {
        private val LOG_TAGS = setOf("log")
    }
}
