package au.net.rentatia.profile

import android.content.Intent
import au.net.rentatia.profile.model.AbcUser

/**
 * Extension function that retrieves the login/logout action for this deep linked activity.
 *
 * @return the login/logout action performed in the previous intent
 */
fun Intent.getAction(): AbcProfile.Action? =
    when {
        hasExtra("action") -> getSerializableExtra("action") as AbcProfile.Action?
        else -> null
    }

fun Intent.getUser(): AbcUser? =
    getParcelableExtra<AbcUser>("AbcUser")

fun Intent.isSuccess(): Boolean = getBooleanExtra("success", false)
