/*
 * Copies a text span style onto a StyledTextPaint. In turn it sets font size, typeface, locales,
 * font features, the geometric transform, color, brush, shadow, decoration, draw style and letter
 * spacing. The paint does not take three settings directly: sp letter spacing when the caller
 * requires it, a visible background and a baseline shift. Those come back as a reduced style for
 * the caller to apply, or null when none is needed. Size and scale are set before letter spacing
 * because sp spacing is worked out from them. applyTextMotion separately sets the subpixel, linear
 * and hinting flags.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface

fun applyTextStyle(textPaint: StyledTextPaint, style: TextSpanStyle, resolveTypeface: (TextFontFamily?, TextFontWeight, TextFontStyle, TextFontSynthesis) -> Typeface, density: DisplayDensity, requiresLetterSpacing: Boolean): TextSpanStyle? {
    val fontSize = style.fontSize

    // An sp size is converted to pixels by density. An em size scales the paint's current size:
    // 20px at 1.5em gives 30px. Any other unit leaves the size as it is.
    if (TextUnitValue.getType(fontSize) == TextUnitKind.Companion.sp) {
        textPaint.setTextSize(density.toPx(fontSize))
    } else if (TextUnitValue.getType(fontSize) == TextUnitKind.Companion.em) {
        val unscaledSize = textPaint.getTextSize()
        val targetSize = unscaledSize * TextUnitValue.getValue(fontSize)
        textPaint.setTextSize(targetSize)
    }

    // A typeface is resolved only when family, style or weight is set; a missing weight or style
    // becomes normal, and a missing synthesis becomes all.
    if (hasFontOrTypeface(style)) {
        val family = style.fontFamily
        val weight = style.fontWeight ?: TextFontWeight.Companion.normal
        val slant = style.fontStyle ?: TextFontStyle.Companion.normal
        val synthesis = style.fontSynthesis ?: TextFontSynthesis.Companion.all

        textPaint.setTypeface(
            resolveTypeface.invoke(
                family,
                weight,
                slant,
                synthesis
            )
        )
    }

    // Locales are written only when set and different from the current locale list.
    if (style.localeList != null && style.localeList != TextLocaleList.Companion.current) {
        LocaleListHelper.setTextLocales(textPaint, style.localeList)
    }

    val fontFeatures = style.fontFeatureSettings
    // Null or empty feature settings leave the paint's own settings untouched.
    if (fontFeatures != null && fontFeatures != "") {
        textPaint.setFontFeatureSettings(style.fontFeatureSettings)
    }

    // The horizontal scale multiplies the paint's existing scale and the skew adds to the existing
    // skew.
    if (style.textGeometricTransform != null && style.textGeometricTransform != TextTransform.Companion.none) {
        textPaint.setTextScaleX(textPaint.getTextScaleX() * style.textGeometricTransform.scaleX)
        textPaint.setTextSkewX(textPaint.getTextSkewX() + style.textGeometricTransform.skewX)
    }

    textPaint.setColor(style.color)

    val brush = style.brush
    textPaint.setBrush(brush, DrawSize.Companion.unspecified, style.alpha)

    textPaint.setShadow(style.shadow)

    textPaint.setTextDecoration(style.textDecoration)

    textPaint.setDrawStyle(style.drawStyle)

    // sp spacing is turned into an em fraction of the effective text width: 4px of spacing on 16px
    // text at scale 1 gives 0.25. When the effective size is 0, this step is skipped so nothing is
    // divided by zero. An em value is passed through as it is.
    if (TextUnitValue.getType(style.letterSpacing) == TextUnitKind.Companion.sp && TextUnitValue.getValue(style.letterSpacing) != 0.0F) {
        val letterSpacing = textPaint.getTextSize() * textPaint.getTextScaleX()
        val letterSpacingPx = density.toPx(style.letterSpacing)

        if (letterSpacing != 0.0F) {
            textPaint.setLetterSpacing(letterSpacingPx / letterSpacing)
        }
    } else if (TextUnitValue.getType(style.letterSpacing) == TextUnitKind.Companion.em) {
        textPaint.setLetterSpacing(TextUnitValue.getValue(style.letterSpacing))
    }
    val styleIfNeeded = createStyleIfNeeded(style.letterSpacing, requiresLetterSpacing, style.background, style.baselineShift)
    return styleIfNeeded
}

/**
 * A radius of exactly 0 becomes Float.MIN_VALUE, the smallest positive float; any other value is
 * returned unchanged.
 */
fun nonZeroBlurRadius(blurRadius: Float): Float {
    if (blurRadius == 0.0f) {
        return Float.MIN_VALUE
    }
    return blurRadius
}

/**
 * Each of three parts is kept only when it has effect. Letter spacing is kept when required, in sp
 * and non-zero. Background is kept when it is neither unspecified nor transparent. Baseline shift
 * is kept when it is present and not none. The result is null when none is kept; otherwise unkept
 * parts are unspecified or null.
 */
fun createStyleIfNeeded(letterSpacing: Long, requiresLetterSpacing: Boolean, background: Long, baselineShift: TextBaselineShift?): TextSpanStyle? {
    val hasLetterSpacing = requiresLetterSpacing && TextUnitValue.getType(letterSpacing) == TextUnitKind.Companion.sp && TextUnitValue.getValue(letterSpacing) != 0.0f
    val bg = background
    val hasBackground = !ColorValue.valuesEqual(bg, ColorValue.Companion.unspecified) && !ColorValue.valuesEqual(bg, ColorValue.Companion.transparent)
    val hasBaselineShift = baselineShift != null && !TextBaselineShift.valuesEqual(baselineShift.multiplier, TextBaselineShift.Companion.none)

    if (!(hasLetterSpacing || hasBackground || hasBaselineShift)) {
        return null
    }

    return TextSpanStyle(
        letterSpacing = if (hasLetterSpacing) letterSpacing else TextUnitValue.Companion.unspecified,
        baselineShift = if (hasBaselineShift) baselineShift else null,
        background = if (hasBackground) background else ColorValue.Companion.unspecified
    )
}

/**
 * Font synthesis alone does not count, so a style that sets only synthesis gets no typeface.
 */
fun hasFontOrTypeface(style: TextSpanStyle): Boolean {
    return style.fontFamily != null ||
            style.fontStyle != null ||
            style.fontWeight != null
}

/**
 * A null config uses defaultMotion. The subpixel flag is set or cleared from
 * isSubpixelTextPositioning.
 */
fun applyTextMotion(textPaint: StyledTextPaint, textMotion: TextMotionConfig?) {
    val m = (textMotion ?: TextMotionConfig.Companion.defaultMotion)

    textPaint.setFlags(
        if (m.isSubpixelTextPositioning) {
            // Set it
            textPaint.getFlags() or Paint.SUBPIXEL_TEXT_FLAG
        } else {
            // Clear it
            textPaint.getFlags() and Paint.SUBPIXEL_TEXT_FLAG.inv()
        }
    )

    // Only linear sets LINEAR_TEXT_FLAG, and no branch clears it, so a paint that already has it
    // keeps it. fontHinting turns hinting on, none turns it off, and any other value leaves
    // hinting as it is.
    when (m.linearity) {
        TextMotionConfig.Linearity.Companion.linear -> {
            textPaint.setFlags(textPaint.getFlags() or Paint.LINEAR_TEXT_FLAG)
            textPaint.setHinting(Paint.HINTING_OFF)
        }
        TextMotionConfig.Linearity.Companion.fontHinting -> {
            textPaint.getFlags()
            textPaint.setHinting(Paint.HINTING_ON)
        }
        TextMotionConfig.Linearity.Companion.none -> {
            textPaint.getFlags()
            textPaint.setHinting(Paint.HINTING_OFF)
        }
        else -> {
            textPaint.getFlags()
        }
    }
}
