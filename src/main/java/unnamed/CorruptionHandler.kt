package unnamed

import androidx.datastore.core.CorruptionException

/**
 * Interface for defining behavior on DataStore read corruptions of type [T]. Use this to provide a
 * fallback value when a [CorruptionException] is thrown.
 */
interface CorruptionHandler<T> {
    /**
     * Handle the DataStore corruption and return the fallback value.
     * @param ex A [CorruptionException] thrown by a read from DataStore.
     * @return The fallback value to use instead of throwing an exception.
     */
    suspend fun handleCorruption(ex: CorruptionException): T
}
