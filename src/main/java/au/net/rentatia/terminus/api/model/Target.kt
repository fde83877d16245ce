/*
 * Gson reads canonicalURL and docType from JSON; both stay null when absent.
 */
package au.net.rentatia.terminus.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Target {
	@SerializedName("canonicalURL")
	@Expose
	var canonicalURL:String? = null
		/**
		 * Other classes can read this value but cannot assign it.
		 */
		private set
	@SerializedName("docType")
	@Expose
	var docType:String? = null
		private set
}
