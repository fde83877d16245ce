/*
 * Null-tolerant accessors for row and column parent data: a missing or other-typed parentData
 * gives null, and then fill defaults to true, weight to 0 and relative alignment to false.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

internal fun IntrinsicMeasurable.rowColumnParentData(): RowColumnParentData? =
    parentData as? RowColumnParentData

internal fun Placeable.rowColumnParentData(): RowColumnParentData? =
    parentData as? RowColumnParentData

internal fun RowColumnParentData?.isRelative(): Boolean =
    this?.crossAxisAlignment?.isRelative ?: false

internal fun RowColumnParentData?.getFill() = this?.fill ?: true
internal fun RowColumnParentData?.getWeight() = this?.weight ?: 0f
internal fun RowColumnParentData?.getCrossAxisAlignment() = this?.crossAxisAlignment
