/*
 * Maps an optional API More into a domain value, and a null input yields null.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.More

data class AbcMore(val title : String, val description : String, val storeLink : String?, val abcMedia : Map<AbcAspectRatios, String>?) {

	companion object {
		@JvmStatic
		fun apiToDomain(moreContent: More?): AbcMore? {
			return moreContent?.let {
				// Only the android store link is kept, so storeLink stays null when storelinks is
				// missing.
				AbcMore(it.title, it.description, it.storelinks?.android, AbcAspectRatios.generateImages(it.media?.image?.primary?.images))
			}
		}
	}
}
