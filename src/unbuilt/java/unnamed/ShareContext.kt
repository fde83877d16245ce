/*
 * Builds a Snowplow self-describing context under the share_context schema, whose data holds a
 * single sharedto field. The constructor passes its argument through setSharedTo, which replaces
 * the whole data map, so later calls overwrite it rather than merge.
 */
package unnamed

import android.text.TextUtils
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.util.Locale

class ShareContext(shareTo: String) : SelfDescribingJson(SCHEMA_URL) {

    fun setSharedTo(shareTo: String) {
        val map: MutableMap<String, Any?> =
            HashMap()
        // Empty input stores an empty string rather than leaving the key out; other input is
        // lowercased with the default locale, so "Email" becomes "email".
        if (TextUtils.isEmpty(shareTo)) {
            map["sharedto"] = ""
        } else {
            map["sharedto"] = shareTo.lowercase(Locale.getDefault())
        }
        setData(map)
    }

    companion object {
        val TAG: String = ShareContext::class.java.simpleName
        const val SCHEMA_URL = "iglu:au.net.rentatia.snowplow/share_context/jsonschema/1-0-0"
    }

    init {
        setSharedTo(shareTo)
    }
}
