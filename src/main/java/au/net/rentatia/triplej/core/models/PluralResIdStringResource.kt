/*
 * Points at a plural resource ID, a quantity that picks the plural form, and optional format
 * arguments, resolved through Resources.getQuantityString. It parcels the ID, quantity, presence
 * flag, count and serialized arguments in that order, and fromParcel reads them back in the same
 * order.
 */
package au.net.rentatia.triplej.core.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

internal data class PluralResIdStringResource(
    val pluralResourceId: Int,
    val quantity: Int,
    val resourceFormatArgs: List<Serializable>?
) : AndroidStringResource() {
    /**
     * The quantity only selects the plural form. To show the number itself it must also be among
     * resourceFormatArgs, and null arguments become an empty array.
     */
    override fun resolve(context: Context): String =
        context.resources.getQuantityString(
            pluralResourceId,
            quantity,
            *(resourceFormatArgs?.toTypedArray() ?: arrayOf())
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pluralResourceId)
        dest.writeInt(quantity)
        // Writing 0 for a null list, instead of a count of 0, keeps null distinct from an empty
        // list when CREATOR rebuilds the instance.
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

        internal class ParcelCreator : Parcelable.Creator<PluralResIdStringResource> {
            override fun createFromParcel(parcel: Parcel) = fromParcel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PluralResIdStringResource?>(size)
        }

        // A presence flag precedes the element count of the format arguments
        @Suppress("UNCHECKED_CAST")
        private fun fromParcel(parcel: Parcel): PluralResIdStringResource {
            return PluralResIdStringResource(
                pluralResourceId = parcel.readInt(),
                quantity = parcel.readInt(),
                resourceFormatArgs = parcel.readInt().takeIf { it != 0 }
                    ?.let {
                        val formatArgsCount = parcel.readInt()
                        List(formatArgsCount) { parcel.readSerializable() } as List<Serializable>
                    }
            )
        }
    }
}
