package au.net.rentatia.triplej.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import unnamed.LayoutIds
import unnamed.StringIds
import unnamed.ViewErrorBannerBinding

/**
 * Simple View that shows an error banner with an action button.
 */
class ErrorBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: ViewErrorBannerBinding

    /**
     * Inflating here makes binding ready before any call to showError can reach the lateinit
     * property.
     */
    init {
        inflateBinding(context)
    }

    /**
     * Sets [message] and then the optional [buttonText] on the action button
     * and calls [buttonAction] when the button is clicked.
     */
    fun showError(
        message: CharSequence,
        buttonText: CharSequence? = context.getString(StringIds.error_action_try_again),
        buttonAction: (() -> Unit)? = null
    ) {
        binding.errorMessage.text = message
        binding.actionButton.text = buttonText
        // A listener is always set, so with a null buttonAction a click does nothing.
        binding.actionButton.setOnClickListener {
            buttonAction?.invoke()
        }
    }

    private fun inflateBinding(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.view_error_banner,
            this,
            true // attaches the inflated layout to this view
        )
    }
}
