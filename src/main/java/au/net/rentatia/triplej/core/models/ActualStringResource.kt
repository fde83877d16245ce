/*
 * Wraps a fixed string as an AndroidStringResource whose resolve ignores the Context. It parcels
 * itself as that one string, which CREATOR reads back to rebuild an equal instance.
 */
package au.net.rentatia.triplej.core.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

internal data class ActualStringResource(val actualString: String) : AndroidStringResource() {
    override fun resolve(context: Context): String = actualString

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(actualString)

    internal companion object {
        @JvmField
        val CREATOR = ParcelCreator()

        internal class ParcelCreator : Parcelable.Creator<ActualStringResource> {
            override fun createFromParcel(parcel: Parcel) = fromParcel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ActualStringResource?>(size)
        }

        // The !! throws a NullPointerException if the parcel holds a null string at this position,
        // so no instance is built.
        private fun fromParcel(parcel: Parcel): ActualStringResource {
            return ActualStringResource(
                actualString = parcel.readString()!!
            )
        }
    }
}
