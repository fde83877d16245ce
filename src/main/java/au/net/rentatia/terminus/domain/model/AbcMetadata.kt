/*
 * Stores string metadata in a private map. The Int setter stores the number's decimal text, and
 * setting an existing key replaces its value.
 */
package au.net.rentatia.terminus.domain.model

class AbcMetadata {

    private val metadata = mutableMapOf<String, String>()

    fun getItem(key: String): String? =
        metadata[key]

    fun setItem(key: String, value: String) {
        metadata[key] = value
    }

    fun setItem(key: String, value: Int) {
        metadata[key] = "$value"
    }

    companion object {
        const val NEXT = "next"
        const val COUNT = "count"
    }
}
