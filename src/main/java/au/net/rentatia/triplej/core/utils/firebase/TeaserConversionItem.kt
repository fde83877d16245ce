package au.net.rentatia.triplej.core.utils.firebase

import java.io.Serializable

/**
 * Holds information for converting a teaser ID to a program ID
 *
 * @property teaserId The ID of the teaser
 * @property programId The ID of the program
 */
data class TeaserConversionItem(val teaserId: String, val programId: String) : Serializable
