/*
 * Maps an API Presenter to a domain value holding the full name and primary images keyed by aspect
 * ratio, and null input gives null.
 */
package au.net.rentatia.terminus.domain.model

import au.net.rentatia.terminus.api.model.Presenter

data class AbcPresenter(val name : String?, val images: Map<AbcAspectRatios, String>) {

	companion object {
		fun apiToDomain(presenter: Presenter?): AbcPresenter? {
			return presenter?.let {
				AbcPresenter(it.names.full,
						AbcAspectRatios.generateImages(it.media?.image?.primary?.images))
			}
		}
	}
}
