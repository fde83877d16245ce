/*
 * Measures no children and reports the incoming minimum width and height, placing nothing.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

val sizeMeasurePolicy = MeasurePolicy { _, constraints ->
    var calculatedWidth = constraints.minWidth
    var calculatedHeight = constraints.minHeight

    layout(calculatedWidth, calculatedHeight) {}
}
