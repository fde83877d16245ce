/*
 * Deserializes the JSON value of a map entry into a LinkEntry with Gson; the entry's key is not
 * used.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonElement

internal fun toLinkEntry(mapper: Gson, entry: Map.Entry<String, JsonElement>): LinkEntry {
  return convertEntry(mapper, entry)
}

private fun convertEntry(mapper: Gson, entry: Map.Entry<String, JsonElement>): LinkEntry {
  return mapper.fromJson(entry.value, LinkEntry::class.java)
}
