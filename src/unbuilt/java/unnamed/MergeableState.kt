package unnamed

/**
 * Merging is opt-in: unless mergeRecords is overridden, it returns null for any records.
 */
public interface MergeableState {

	public val firstRecord: SnapshotRecord

	public fun prependRecord(value: SnapshotRecord)

	/**
	 * Merges the given records; by default nothing is merged and null is returned.
	 */
	public fun mergeRecords(
		previous: SnapshotRecord,
		current: SnapshotRecord,
		applied: SnapshotRecord,
	): SnapshotRecord? = null
}
