package au.net.rentatia.triplej.settings.fragments

import androidx.fragment.app.Fragment
import unnamed.Logger
import unnamed.R

/**
 * What NielsenFragment asks of its web page helper: the address of the audience measurement's
 * opt-out page (the setting nielsen_opt_out_url; the measurement SDK that gives it on a device is
 * not part of the build) and a tagged error log.
 */
fun Fragment.webHelper(): WebHelper = WebHelper(this)

class WebHelper(private val fragment: Fragment) {

    fun optOutUrl(): String? = fragment.context?.getString(R.string.nielsen_opt_out_url)

    fun logError(tag: String, message: String) = Logger.e("$tag: $message")
}
