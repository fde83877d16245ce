package unnamed

/**
 * Map an emoji from a map of its fields.
 *
 * @return An emoji, or null if a required field is missing or empty.
 */
fun Map<String, Any?>.toEmoji(): Emoji? {
    val id = this["id"] as? String
    if (id.isNullOrEmpty()) {
        return null
    }

    // Only the list is checked; its elements are not verified as String.
    val sources = this["emoji"] as? List<String>
    if (sources.isNullOrEmpty()) {
        return null
    }

    // Must be boxed as Long; an Int value yields null. toInt truncates outside Int range.
    val shardCount = this["shardCount"] as? Long
    if (shardCount == null) {
        return null
    }

    return Emoji(id, sources, shardCount.toInt())
}
