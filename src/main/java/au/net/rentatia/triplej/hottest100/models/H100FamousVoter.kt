/*
 * Passes a voter's name and image URL between Android components, writing both strings in the same
 * order that createFromParcel reads them back.
 */
package au.net.rentatia.triplej.hottest100.models

import android.os.Parcel
import android.os.Parcelable

data class H100FamousVoter(
        val name: String,
        val imageUrl: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<H100FamousVoter> {
        /**
         * Each !! throws if the parcel holds a null string here.
         */
        override fun createFromParcel(parcel: Parcel): H100FamousVoter = H100FamousVoter(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<H100FamousVoter?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(imageUrl)
    }
}
