/*
 * Gson model for a featured media item. Every property is nullable and has a private setter, so
 * values are set only inside the class or by Gson writing fields by reflection.
 */
package au.net.rentatia.terminus.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
class MediaFeatured {
	@Expose @SerializedName("alt") var alt: String? = null
		private set
	@Expose @SerializedName("canonicalURL") var canonicalUrl: String? = null
		private set
	@Expose @SerializedName("caption") var caption: String? = null
		private set
	@Expose @SerializedName("docType") var docType: String? = null
		private set
	@Expose @SerializedName("id") var id: String? = null
		private set
	/**
	 * Maps the JSON key _links, and canonicalURL likewise differs from its property name.
	 */
	@Expose @SerializedName("_links") var links: Links? = null
		private set
	@Expose @SerializedName("media") var media: Media? = null
		private set
	@Expose @SerializedName("target") var target: Target? = null
		private set
	@Expose @SerializedName("title") var title: String? = null
		private set

}
