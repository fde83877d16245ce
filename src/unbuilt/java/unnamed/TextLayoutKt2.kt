/*
 * Builds Compose Paragraph instances backed by ActualParagraph, either from raw text and a style
 * or from ParagraphIntrinsics that were already measured.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

/**
 * The defaults mean no span styles, no placeholders, no line limit and no ellipsis.
 */
internal fun createParagraph(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
    placeholders: List<AnnotatedString.Range<Placeholder>> = emptyList(),
    maxLines: Int = Int.MAX_VALUE,
    ellipsis: Boolean = false
): Paragraph = ActualParagraph(
    text,
    style,
    spanStyles,
    placeholders,
    maxLines,
    ellipsis,
    constraints,
    density,
    fontFamilyResolver
)

/**
 * Reuses existing intrinsics, so only the constraints and line settings need to be supplied.
 */
internal fun createParagraph(
    paragraphIntrinsics: ParagraphIntrinsics,
    constraints: Constraints,
    maxLines: Int,
    ellipsis: Boolean
): Paragraph = ActualParagraph(
    intrinsics = paragraphIntrinsics,
    maxLines = maxLines,
    ellipsis = ellipsis,
    constraints = constraints
)

/**
 * Rounds up before truncating: 10.2f becomes 11, 10.0f stays 10, and -1.5f becomes -1.
 */
internal fun Float.ceilToInt(): Int = ceil(this).toInt()
