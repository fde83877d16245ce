/*
 * Wraps the optional images object that Gson reads from JSON.
 */
package au.net.rentatia.terminus.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Poster(

	@SerializedName("images")
	@Expose
	val images: Images?
)
