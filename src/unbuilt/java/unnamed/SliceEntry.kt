/*
 * Base for credential entries that carry a label and an option. toSlice hands each known subclass
 * to that subclass's own converter and returns null for any other subclass.
 */
package unnamed

import android.app.slice.Slice

abstract class SliceEntry {

    open var label: String? = null

    var data: CredentialOption? = null

    companion object {
        fun toSlice(entry: SliceEntry): Slice? = when (entry) {
            is PasswordSliceEntry -> PasswordSliceEntry.toSlice(entry)
            is PublicKeySliceEntry -> PublicKeySliceEntry.toSlice(entry)
            is CustomSliceEntry -> CustomSliceEntry.toSlice(entry)
            else -> null
        }
    }
}
