package au.net.rentatia.terminus.api.model

import unnamed.Bm0
import unnamed.MB2

class Target {
	@MB2("canonicalURL")
	@Bm0
	var canonicalURL:String? = null
		/**
		 * Both setters are private: outside code can read these values but never assign them.
		 */
		private set
	@MB2("docType")
	@Bm0
	var docType:String? = null
		private set
}
