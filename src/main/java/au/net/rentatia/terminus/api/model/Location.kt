/*
 * A place with canonical links, id, title and coordinates held as strings.
 */
package au.net.rentatia.terminus.api.model

data class Location (
	val canonicalURI : String?,
	val canonicalURL : String?,
	val id : String?,
	val latitude : String?,
	val longitude : String?,
	val title : String?
)
