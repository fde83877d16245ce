// Stands in for SimpleDialogFragment's SimpleDialogContent (com.julienarzul.simpledialogfragment),
// which no registry serves here: the title, message and positive button of a simple dialog, made
// with its builder.
package com.julienarzul.simpledialogfragment

import androidx.annotation.StringRes
import java.io.Serializable

data class SimpleDialogContent(
    @StringRes val titleResId: Int?,
    @StringRes val messageResId: Int?,
    @StringRes val positiveButtonResId: Int?,
) : Serializable {

    class Builder {
        private var title: Int? = null
        private var message: Int? = null
        private var positiveButton: Int? = null

        fun title(@StringRes resId: Int) = apply { title = resId }

        fun message(@StringRes resId: Int) = apply { message = resId }

        fun positiveButton(@StringRes resId: Int) = apply { positiveButton = resId }

        fun build() = SimpleDialogContent(title, message, positiveButton)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
