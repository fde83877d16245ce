package au.net.rentatia.triplej.songrequest.features.requestival

import androidx.navigation.NavDirections

/**
 * The first request's next step: the user details.
 */
object RequestivalFirstRequestDirections {
    fun toNextStep(): NavDirections = FirstRequestDirections.createDirections()
}
