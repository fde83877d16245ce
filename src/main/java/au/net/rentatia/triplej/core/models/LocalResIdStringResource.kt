/*
 * Points at a string resource ID with optional format arguments and resolves it through
 * Context.getString. It parcels the ID first, then a flag that is 0 for null arguments and 1
 * otherwise, then the count and each serialized argument. fromParcel must read in exactly this
 * order.
 */
package au.net.rentatia.triplej.core.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

internal data class LocalResIdStringResource(
    val stringResourceId: Int,

    val resourceFormatArgs: List<Serializable>?
) : AndroidStringResource() {
    /**
     * A null argument list spreads as an empty array, so the resource is formatted with no
     * arguments.
     */
    override fun resolve(context: Context): String =
        context.getString(stringResourceId, *(resourceFormatArgs?.toTypedArray() ?: arrayOf()))

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stringResourceId)
        // Writing a separate flag rather than only a count keeps a null list distinct from an
        // empty list after a round trip.
        if (resourceFormatArgs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resourceFormatArgs.size)
            resourceFormatArgs.forEach {
                dest.writeSerializable(it)
            }
        }
    }

    internal companion object {
        @JvmField
        val CREATOR = ParcelCreator()

        internal class ParcelCreator : Parcelable.Creator<LocalResIdStringResource> {
            override fun createFromParcel(parcel: Parcel) = fromParcel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<LocalResIdStringResource?>(size)
        }

        // A presence flag precedes the element count of the format arguments
        @Suppress("UNCHECKED_CAST")
        private fun fromParcel(parcel: Parcel): LocalResIdStringResource {
            return LocalResIdStringResource(
                stringResourceId = parcel.readInt(),
                resourceFormatArgs = parcel.readInt().takeIf { it != 0 }
                    ?.let {
                        // This is reached only when the flag is nonzero. For example, arguments
                        // [5, "x"] were written after the ID as 1, 2, 5, "x", so the count read
                        // here is 2.
                        val formatArgsCount = parcel.readInt()
                        List(formatArgsCount) { parcel.readSerializable() } as List<Serializable>
                    }
            )
        }
    }
}
