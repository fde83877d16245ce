/*
 * Builds a uy from __typename and key field values; missing entries become the text "null", and no
 * keys yields null.
 */
package unnamed

object ObjectMapper : xy {

  override fun a(obj: Map<String, Any?>, context: yy): uy? {
    val keyFields = context.a().g().a()
    val keys = sJ.d(keyFields)

    if (keys.isNotEmpty()) {
      val typeName = obj["__typename"].toString()
      val keySet = keys.map { obj[it].toString() }
      return uy(typeName, keySet)
    }
    return null
  }
}
