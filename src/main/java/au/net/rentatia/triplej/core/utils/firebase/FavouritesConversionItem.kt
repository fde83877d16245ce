/*
 * Serializable pairing of an old id reference with the new reference it converts to.
 */
package au.net.rentatia.triplej.core.utils.firebase

import java.io.Serializable

data class FavouritesConversionItem(val oldReference: FavouritesConversionIdReference, val newReference: FavouritesConversionIdReference) : Serializable
