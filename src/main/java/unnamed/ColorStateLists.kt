package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/**
 * The colour state list the theme sets for [attr], whether the theme gives a colour or a colour
 * resource.
 */
fun Context.resolveColorStateList(@AttrRes attr: Int): ColorStateList {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) {
        ContextCompat.getColorStateList(this, value.resourceId)!!
    } else {
        ColorStateList.valueOf(value.data)
    }
}
