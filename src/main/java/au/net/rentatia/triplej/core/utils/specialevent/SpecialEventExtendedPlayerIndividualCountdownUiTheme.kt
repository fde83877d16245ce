package au.net.rentatia.triplej.core.utils.specialevent

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import kotlinx.parcelize.Parcelize

/**
 * Models parts of a theme for individual countdowns as displayed on the Extended player during Special Events
 *
 * @property fontRes The font to use for the countdown
 * @property textColorRes The main color to use for the countdown
 * @property textSizeResId The size to use for the countdown
 * @property textStrokeColorResId Optional - The color to use for the text stroke
 * @property textDropShadowColorRes The color to use for the text drop shadow
 * @property letterSpacing Optional - the letter spacing between each letter
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class SpecialEventExtendedPlayerIndividualCountdownUiTheme(
    val fontRes: Int,
    @ColorRes val textColorRes: Int,
    @DimenRes val textSizeResId: Int,
    @ColorRes val textStrokeColorResId: Int? = null,
    @ColorRes val textDropShadowColorRes: Int,
    val letterSpacing: Float? = null
) : Parcelable
