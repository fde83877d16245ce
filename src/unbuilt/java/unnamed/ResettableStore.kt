/*
 * Holds a swappable JSON event writer: activate installs a fresh ByteEventBatchWriter and sets the
 * active flag, while reset restores a no-op writer and clears the flag.
 */
package unnamed

import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A store of (Json) resettable writer;
 */
internal class ResettableStore {
    private var source: EventBatchWriter<JsonObject> = NoOpEventBatchWriter()
    private val active = AtomicBoolean(false)

    fun createSource(): EventBatchWriter<JsonObject> {
        return ByteEventBatchWriter(ModelToStringConverter(), SdkGlobals.internalLogger)
    }

    fun getSource() = source

    fun activate() {
        source = createSource()
        active.set(true)
    }

    fun reset() {
        source = NoOpEventBatchWriter()
        active.set(false)
    }

    companion object
}
