package unnamed

/**
 * Thread-safe map from [GenerationalWorkId]s to their [EntityIdHolder]s.
 */
internal class WorkRegistry {
    /**
     * Every access goes through lock, because this plain map is not synchronized on its own.
     */
    private val workRecords = mutableMapOf<GenerationalWorkId, EntityIdHolder>()
    private val lock = Any()

    /**
     * @return `true` in the event we have a record of this id.
     */
    fun containsId(id: GenerationalWorkId): Boolean {
        synchronized(lock) {
            return workRecords.containsKey(id)
        }
    }

    /**
     * @return the removed EntityIdHolder for this [GenerationalWorkId] id, or null if there is no such entry.
     */
    fun remove(id: GenerationalWorkId): EntityIdHolder? {
        synchronized(lock) {
            return workRecords.remove(id)
        }
    }

    /**
     * @return the removed EntityIdHolder for all [GenerationalWorkId]s with the given `workSpecId`.
     */
    fun removeAllForWorkSpec(workSpecId: String): List<EntityIdHolder> {
        synchronized(lock) {
            // filter copies the matches first, so removal never changes the map while it is
            // iterated.
            val removed = workRecords.filter { (key, value) -> key.workSpecId == workSpecId }
            removed.keys.forEach { workRecords.remove(it) }
            return removed.values.toList()
        }
    }

    /**
     * @return the EntityIdHolder associated with this id.  If one does not yet exist,
     * it will create it.
     */
    fun getOrCreate(id: GenerationalWorkId): EntityIdHolder {
        synchronized(lock) {
            // getOrPut under the lock makes concurrent callers share one holder per id.
            return workRecords.getOrPut(key = id) { EntityIdHolder(id) }
        }
    }

    fun getOrCreateFromSpec(spec: WorkSpecEntry): EntityIdHolder {
        return getOrCreate(toWorkGenerationalId(spec = spec))
    }
}
