/*
 * Maps a Compose font weight, a font style and an optional generic family name onto Android
 * Typefaces. Both load methods delegate to createTypeface. That method returns Typeface.DEFAULT
 * directly for the plain case and otherwise builds a weighted, optionally italic typeface.
 */
package unnamed

import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontStyle
import android.graphics.Typeface

class DefaultFontLoader : TypefaceLoader {
    override fun loadDefault(fontWeight: FontWeight, fontStyle: FontStyle): Typeface? {
        return createTypeface(null, fontWeight, fontStyle)
    }

    override fun loadNamed(name: GenericFontFamily, fontWeight: FontWeight, fontStyle: FontStyle): Typeface? {
        return createTypeface(name.familyName(), fontWeight, fontStyle)
    }

    fun createTypeface(genericFontFamily: String?, fontWeight: FontWeight, fontStyle: FontStyle): Typeface? {
        val requestedStyle = fontStyle == FontStyle.normal()
        // Only normal style with normal weight and no family name takes the shortcut. For example,
        // italic with normal weight and a null family skips it: it starts from DEFAULT and is
        // recreated with weight 400 and italic set to true.
        return if (requestedStyle && fontWeight == FontWeight.normal() && (genericFontFamily == null || genericFontFamily.isEmpty())) {
            Typeface.DEFAULT
        } else {
            val typeface = if (genericFontFamily == null) Typeface.DEFAULT else Typeface.create(
                genericFontFamily, 0
            )
            val italic = fontStyle == FontStyle.italic()
            Typeface.create(typeface, fontWeight.weight(), italic)
        }
    }
}
