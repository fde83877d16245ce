/*
 * Holds one track's Hottest 100 vote details and writes them into an Android Parcel and reads them
 * back. Parcel reads are positional, so writeToParcel and Creator.createFromParcel must keep the
 * same field order. CREATOR exposes the Creator as the static field Android looks up.
 */
package au.net.rentatia.triplej.hottest100.models

import android.os.Parcel
import android.os.Parcelable
import unnamed.MapiTrackId

data class H100TrackVote(
    val id: MapiTrackId,
    val trackName: String,
    val albumName: String?,
    val artistName: String?,
    val albumUrl: String?,
    val countdownPosition: Int,
    val wasVotedFor: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(id)
        dest.writeString(trackName)
        dest.writeString(albumName)
        dest.writeString(artistName)
        dest.writeString(albumUrl)
        dest.writeInt(countdownPosition)
        // The flag is stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (wasVotedFor) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<H100TrackVote> {
        /**
         * trackName was written non-null, so the !! only fails if the parcel's field order is
         * broken.
         */
        override fun createFromParcel(parcel: Parcel): H100TrackVote = H100TrackVote(
            parcel.readSerializable() as MapiTrackId,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0)

        override fun newArray(size: Int): Array<H100TrackVote?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<H100TrackVote> = Creator()
    }
}
