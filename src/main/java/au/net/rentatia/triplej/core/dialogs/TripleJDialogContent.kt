/*
 * Carries what a dialog needs to be shown and lets it be passed through a Parcel. writeToParcel
 * writes the fields in a fixed order, and the private Parcel constructor reads them back in that
 * same order, so the two must change together.
 */
package au.net.rentatia.triplej.core.dialogs

import android.os.Parcel
import android.os.Parcelable
import au.net.rentatia.triplej.core.models.AndroidStringResource
import au.net.rentatia.triplej.core.models.ImageResource

/**
 * Dialogs content class for dialogs presented to the user.
 *
 * @property dialogId   - ID of the Dialog
 * @property headerImage- Header Image of a Dialog
 * @property title      - Title of a Dialog
 * @property message    - Message of a Dialog
 */
data class TripleJDialogContent(
        val dialogId: String,
        val headerImage: ImageResource?,
        val title: AndroidStringResource?,
        val message: AndroidStringResource?,
        val positiveButtonText: AndroidStringResource?,
        val negativeButtonText: AndroidStringResource?,
        val dialogLayoutResId : Int?,
        val dialogMaxWidth : Int?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each Int argument reads a flag
     * first and only reads a value when the flag is non-zero: flag 1 then 300 gives 300, and flag
     * 0 gives null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readParcelable(TripleJDialogContent::class.java.classLoader),
            parcel.readParcelable(TripleJDialogContent::class.java.classLoader),
            parcel.readParcelable(TripleJDialogContent::class.java.classLoader),
            parcel.readParcelable(TripleJDialogContent::class.java.classLoader),
            parcel.readParcelable(TripleJDialogContent::class.java.classLoader),
            if (parcel.readInt() != 0) parcel.readInt() else null, // 1 means there's more data, 0 means it's null
            if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dialogId)
        parcel.writeParcelable(headerImage, flags)
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(message, flags)
        parcel.writeParcelable(positiveButtonText, flags)
        parcel.writeParcelable(negativeButtonText, flags)
        // A 1 flag comes before the value and a lone 0 marks null, so a real value of 0 stays
        // distinct from null.
        dialogLayoutResId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        dialogMaxWidth?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Parcelable lookup finds by that name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TripleJDialogContent> {
            override fun createFromParcel(parcel: Parcel): TripleJDialogContent {
                return TripleJDialogContent(parcel)
            }

            override fun newArray(size: Int): Array<TripleJDialogContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
