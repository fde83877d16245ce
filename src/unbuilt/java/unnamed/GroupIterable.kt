/*
 * Wraps a SlotTable position (parent) as both a ResourceProvider and an iterable; each iterator
 * call builds a new SlotIterator from the same table, parent, source info and identity path.
 */
package unnamed

internal class GroupIterable(
    private val table: SlotTable,
    private val parent: Int,
    private val sourceInformation: SourceInfo,
    private val identityPath: MaybeMem?
) : ResourceProvider, Iterable<ResourceProvider>, SlotGroupMarker {
    override fun iterator(): Iterator<ResourceProvider> =
        SlotIterator(table, parent, sourceInformation, identityPath)

    override val asIterable: Iterable<ResourceProvider>
        get() = this

    override val dataKey: Any? = sourceInformation.key
}
