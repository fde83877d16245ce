package unnamed

/**
 * Only the entry's value is converted; the key is ignored.
 */
internal fun toLinkEntry(mapper: UF0, entry: Map.Entry<String, K01>): LinkItem {
  return convertEntry(mapper, entry)
}

private fun convertEntry(mapper: UF0, entry: Map.Entry<String, K01>): LinkItem {
  return mapper.h(entry.value, LinkItem::class.java)
}
