/*
 * Packs a badge's title, description, image URL and share image URL into a Parcel and rebuilds it.
 * writeToParcel and createFromParcel must keep the same four-string order, or the fields come back
 * swapped.
 */
package au.net.rentatia.triplej.hottest100.models

import android.os.Parcel
import android.os.Parcelable

data class H100ScoreCardBadge(
        val title: String,
        val description: String,
        val imageUrl: String,
        val shareImageUrl: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<H100ScoreCardBadge> {
        /**
         * Arguments are evaluated left to right, so the reads follow writeToParcel's order.
         */
        override fun createFromParcel(parcel: Parcel): H100ScoreCardBadge = H100ScoreCardBadge(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<H100ScoreCardBadge?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(shareImageUrl)
    }

}
