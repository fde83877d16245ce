/*
 * Stores a successful sync response as token, expiration and request interval in separate cache
 * fields, then rebuilds it on read. Save, get and clear lock on this instance, so those calls on
 * the same store do not interleave.
 */
package unnamed

public class SyncResponseStore(
    private val syncResponseCache: SyncResponseCache,
    private val deviceClock: DeviceClock
) : SyncResponseRepository {

    override fun save(response: SyncResponse.Success) {
        // The lock keeps a concurrent get from seeing a mix of old and new fields, as long as all
        // writes go through this store.
        synchronized(this) {
            syncResponseCache.storeToken(response.token())
            syncResponseCache.storeExpiration(response.expiration())
            syncResponseCache.storeRequestInterval(response.requestInterval())
        }
    }

    override fun get(): SyncResponse.Success? {
        synchronized(this) {
            val token = syncResponseCache.readToken()
            val expiration = syncResponseCache.readExpiration()
            val requestInterval = syncResponseCache.readRequestInterval()

            // Return null when the stored expiration is 0.
            if (expiration == 0L) return null

            // The rebuilt response gets this store's DeviceClock, not one saved with the data.
            return SyncResponse.Success(token, expiration, requestInterval, deviceClock)
        }
    }

    override fun clear() {
        synchronized(this) {
            syncResponseCache.clear()
        }
    }
}
