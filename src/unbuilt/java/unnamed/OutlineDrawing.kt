package unnamed

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Brush

/**
 * Draws [outline] with [brush]. A rounded outline without a path is drawn as a round rect
 * using the x value of the round rect's corner radius for both axes.
 */
public fun DrawingScope.drawOutline(
  outline: ShapeOutline,
  brush: Brush,
  alpha: Float = 1.0f,
  style: DrawStyle = FillStyle,
  colorFilter: ColorFilter? = null,
  blendMode: Int = DrawingScope.defaultBlendMode(),
) {
  // Rectangles skip path building and are drawn as a plain rect from the rect's top-left and size.
  if (outline is ShapeOutline.Rectangle) {
    val rect = outline.rect()
    drawBrushRect(brush, offsetOf(rect), sizeOf(rect), alpha, style, colorFilter, blendMode)
  } else {
    val path = when (outline) {
      is ShapeOutline.Rounded -> outline.path() ?: run {
        val roundRect = outline.roundRect()
        // Only the x radius is used, so an elliptical corner with x 8 and y 4 is drawn with 8 on
        // both axes.
        val radius = roundRect.cornerRadius().x
        drawBrushRoundRect(
          brush,
          offsetOf(roundRect),
          sizeOf(roundRect),
          cornerRadiusOf(radius),
          alpha,
          style,
          colorFilter,
          blendMode,
        )
        // Returns from drawOutline itself, so the path draw below is skipped for this case.
        return
      }

      is ShapeOutline.Generic -> outline.path()

      else -> throw NoWhenBranchMatchedException()
    }
    drawBrushPath(path, brush, alpha, style, colorFilter, blendMode)
  }
}

/**
 * Draws [outline] with [color]. A rounded outline without a path is drawn as a round rect
 * using the x value of the round rect's corner radius for both axes.
 */
public fun DrawingScope.drawOutlineColor(
  outline: ShapeOutline,
  color: Long,
  alpha: Float = 1.0f,
  style: DrawStyle = FillStyle,
  colorFilter: ColorFilter? = null,
  blendMode: Int = DrawingScope.defaultBlendMode(),
) {
  if (outline is ShapeOutline.Rectangle) {
    val rect = outline.rect()
    drawColorRect(color, offsetOf(rect), sizeOf(rect), alpha, style, colorFilter, blendMode)
  } else {
    val path = when (outline) {
      is ShapeOutline.Rounded -> outline.path() ?: run {
        val roundRect = outline.roundRect()
        val radius = roundRect.cornerRadius().x
        drawColorRoundRect(
          color,
          offsetOf(roundRect),
          sizeOf(roundRect),
          cornerRadiusOf(radius),
          style,
          alpha,
          colorFilter,
          blendMode,
        )
        // Returns from drawOutlineColor, skipping the path draw, as in drawOutline.
        return
      }

      is ShapeOutline.Generic -> outline.path()

      else -> throw NoWhenBranchMatchedException()
    }
    drawColorPath(path, color, alpha, style, colorFilter, blendMode)
  }
}

/**
 * Packs the top-left corner into one Long.
 */
public fun offsetOf(rect: Rect2): Long =
  packOffset(rect.left(), rect.top())

public fun offsetOf(roundRect: RoundedRect): Long =
  packOffset(roundRect.left(), roundRect.top())

/**
 * Packs width and height, not right and bottom.
 */
public fun sizeOf(rect: Rect2): Long =
  packSize(rect.width(), rect.height())

public fun sizeOf(roundRect: RoundedRect): Long =
  packSize(roundRect.width(), roundRect.height())
