/*
 * Describes one track the user voted for, with its countdown position and the famous voters who
 * also chose it, in a form that can be written to and rebuilt from a Parcel. Fields are written
 * and read in the same fixed order. The nullable placeholder is preceded by an int presence flag,
 * and the voter list is a count followed by each voter written inline by its own writeToParcel and
 * rebuilt through H100FamousVoter.CREATOR.
 */
package au.net.rentatia.triplej.hottest100.models

import android.os.Parcel
import android.os.Parcelable
import unnamed.DrawableResourceIds
import unnamed.MapiTrackId

data class H100TrackMyVote(
    val id: MapiTrackId,
    val trackName: String,
    val albumName: String?,
    val artistName: String?,
    val albumUrl: String?,
    val placeholder: Int? = DrawableResourceIds.triple_j_placeholder_1,
    val countdownPosition: Int,
    val otherVoters: List<H100FamousVoter>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written with Java serialization and cast back on read.
        dest.writeSerializable(id)
        // The read side asserts this with !!, so it must never be written as null.
        dest.writeString(trackName)
        dest.writeString(albumName)
        dest.writeString(artistName)
        dest.writeString(albumUrl)
        // Presence flag followed by the value when set
        if (placeholder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(placeholder)
        }
        dest.writeInt(countdownPosition)
        dest.writeInt(otherVoters.size)
        // Voters are written without a class name, so reading must call H100FamousVoter.CREATOR
        // directly rather than readParcelable.
        otherVoters.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<H100TrackMyVote> = Creator()
    }

    class Creator : Parcelable.Creator<H100TrackMyVote> {
        override fun createFromParcel(parcel: Parcel?): H100TrackMyVote {
            parcel!!
            return H100TrackMyVote(
                id = parcel.readSerializable() as MapiTrackId,
                trackName = parcel.readString()!!,
                albumName = parcel.readString(),
                artistName = parcel.readString(),
                albumUrl = parcel.readString(),
                placeholder = if (parcel.readInt() == 0) null else parcel.readInt(),
                countdownPosition = parcel.readInt(),
                otherVoters = mutableListOf<H100FamousVoter>().apply {
                    repeat(parcel.readInt()) { add(H100FamousVoter.CREATOR.createFromParcel(parcel)) }
                }
            )
        }

        override fun newArray(size: Int): Array<H100TrackMyVote?> {
            return arrayOfNulls(size)
        }
    }
}
