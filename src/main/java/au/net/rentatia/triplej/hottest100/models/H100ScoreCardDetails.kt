/*
 * Flattens a score card into one Parcel: the badge's fields inline, then each list as a count
 * followed by its items. Reading walks the same sequence, so any change to writeToParcel needs a
 * matching change here.
 */
package au.net.rentatia.triplej.hottest100.models

import android.os.Parcel
import android.os.Parcelable

data class H100ScoreCardDetails(
        val badgeDetails: H100ScoreCardBadge,
        val hottest200Countdown: List<H100TrackVote>,
        val userVotesList: List<H100TrackMyVote>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<H100ScoreCardDetails> {
        override fun createFromParcel(parcel: Parcel): H100ScoreCardDetails = H100ScoreCardDetails(
                H100ScoreCardBadge.createFromParcel(parcel),
                (0 until parcel.readInt()).map { H100TrackVote.CREATOR.createFromParcel(parcel) },
                (0 until parcel.readInt()).map { H100TrackMyVote.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<H100ScoreCardDetails?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        badgeDetails.writeToParcel(dest, flags)

        // For example, two countdown tracks write 2 and then two track records, while an empty
        // list writes 0 and nothing is read back.
        dest.writeInt(hottest200Countdown.size)
        hottest200Countdown.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(userVotesList.size)
        userVotesList.forEach { it.writeToParcel(dest, flags) }
    }
}
