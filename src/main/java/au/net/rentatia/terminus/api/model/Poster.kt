package au.net.rentatia.terminus.api.model

import unnamed.Bm0
import unnamed.MB2

/**
 * images may be null, so a poster can carry no image data.
 */
data class Poster(

	@MB2("images")
	@Bm0
	val images: Images?
)
