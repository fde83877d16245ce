/*
 * Holds one SlotTable reference, exposed as a read-only property.
 */
package unnamed

internal class SlotTableHolder(val slotTable: SlotTable)
