/*
 * Parcelable carrier for a track lookup: a MapiTrackId plus optional artist, track and album names
 * and release year. writeToParcel and createFromParcel must keep the same field order:
 * serializable id, three strings, then a presence int and, only when that int is nonzero, the
 * year. Any change on one side must be mirrored on the other, or later fields read the wrong
 * bytes.
 */
package au.net.rentatia.triplej.musicservices.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.MapiTrackId

data class MusicServiceTrackSearchData(
    val mapiId: MapiTrackId,
    val artistName: String?,
    val trackName: String?,
    val albumName: String?,
    val releaseYear: Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(mapiId)
        dest.writeString(artistName)
        dest.writeString(trackName)
        dest.writeString(albumName)
        // Presence flag followed by the value when set
        if (releaseYear == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(releaseYear)
        }
    }

    override fun describeContents() = 0

    class TrackSearchDataCreator : Parcelable.Creator<MusicServiceTrackSearchData> {
        override fun createFromParcel(source: Parcel): MusicServiceTrackSearchData =
            MusicServiceTrackSearchData(
                mapiId = source.readSerializable() as MapiTrackId,
                artistName = source.readString(),
                trackName = source.readString(),
                albumName = source.readString(),
                releaseYear = if (source.readInt() == 0) null else source.readInt()
            )

        override fun newArray(size: Int): Array<MusicServiceTrackSearchData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicServiceTrackSearchData> = TrackSearchDataCreator()
    }
}
