/*
 * Holds one home feed feature entry, e.g. a null imageRatio makes getRatioSpec return "H,16:9".
 */
package unnamed

data class HomeFeatureItem(val _id: String, val position: Int, val title: String, val description: String?, val image: String, val imageRatio: String?, val deeplink: String?, val actionText: String?, val analyticsTag: String?) : HomeItem() {
  fun getRatioSpec(): String {
    return "H," + (imageRatio ?: "16:9")
  }
}
