package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * The app the consent dialog is shown in, which gives the dialog its colours and logo.
 */
enum class ConsentProduct {
    TripleJ;

    fun colorScheme(): AppConsentColors = when (this) {
        TripleJ -> appConsentColors(primaryContainer = Color(0xFFE2001A))
    }

    @DrawableRes
    fun logoRes(): Int = when (this) {
        TripleJ -> R.drawable.ic_logo_triple_j
    }
}
