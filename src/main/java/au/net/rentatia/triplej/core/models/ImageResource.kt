package au.net.rentatia.triplej.core.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a pointer to an Image resource, either locally on Device
 * or remote which we will fetch over the network.
 */
sealed class ImageResource : Parcelable {
    /** Represents an Image resource identifier stored in the device Resources */
    internal data class LocalResourceImage(
        val resourceId: Int
    ) : ImageResource() {
        override fun describeContents(): Int = 0

        /**
         * Only the id is written, so fromParcel must read exactly one int.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(resourceId)

        internal companion object {
            // Android unparcels by looking up a static CREATOR field. @JvmField exposes it as that
            // field instead of a companion property.
            @JvmField
            val CREATOR = ParcelCreator()

            internal class ParcelCreator : Parcelable.Creator<LocalResourceImage> {
                override fun createFromParcel(parcel: Parcel) = fromParcel(parcel)
                override fun newArray(size: Int) = arrayOfNulls<LocalResourceImage?>(size)
            }

            private fun fromParcel(parcel: Parcel): LocalResourceImage {
                return LocalResourceImage(
                    resourceId = parcel.readInt()
                )
            }
        }
    }

    /** Represents an Image located at a Remote [imageUrl] */
    internal data class RemoteUrlImage(
        val imageUrl: String
    ) : ImageResource() {
        override fun describeContents(): Int = 0

        /**
         * The URL is non-null, so a null string is never written here.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(imageUrl)

        internal companion object {
            @JvmField
            val CREATOR = ParcelCreator()

            internal class ParcelCreator : Parcelable.Creator<RemoteUrlImage> {
                override fun createFromParcel(parcel: Parcel) = fromParcel(parcel)
                override fun newArray(size: Int) = arrayOfNulls<RemoteUrlImage?>(size)
            }

            // A null string at this position makes !! throw a NullPointerException.
            private fun fromParcel(parcel: Parcel): RemoteUrlImage {
                return RemoteUrlImage(
                    imageUrl = parcel.readString()!!
                )
            }
        }
    }
}
