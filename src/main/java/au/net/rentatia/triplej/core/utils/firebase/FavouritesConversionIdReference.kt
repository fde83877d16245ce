/*
 * Serializable pair of an id and a document type. Data-class equality lets it serve as a map key.
 */
package au.net.rentatia.triplej.core.utils.firebase

import java.io.Serializable

data class FavouritesConversionIdReference(val id: String, val docType: String): Serializable
