/*
 * Carries the drawable, colour and placeholder resource ids, two nested countdown themes and
 * optional links for styling a score card, and lets the whole value travel through a Parcel.
 * writeToParcel and Creator.createFromParcel must agree field by field, because reads are
 * positional. Each int list goes out as its size followed by its elements, the two nested themes
 * go through writeParcelable, and the nullable string list and string use the Parcel's own
 * null-aware writers. Reordering or adding a field needs the same change on both sides.
 */
package au.net.rentatia.triplej.hottest100.models

import android.os.Parcel
import android.os.Parcelable
import au.net.rentatia.triplej.core.utils.specialevent.SpecialEventExtendedPlayerIndividualCountdownUiTheme

data class H100ScoreCardUiTheme(
    val myVotesBackgroundDrawableResIdList: List<Int>,
    val myVotesBackgroundDrawableLargeResIdList: List<Int> = emptyList(),
    val myVotesCountdownUiTheme: SpecialEventExtendedPlayerIndividualCountdownUiTheme,
    val shareButtonColorResId: Int,
    val countdownUiTheme: SpecialEventExtendedPlayerIndividualCountdownUiTheme,
    val infographicImageUrlList: List<String>?,
    val donateUrl: String?,
    val shareBackgroundColorResId: Int,
    val shareBadgePlaceholderResId: Int,
    val badgePlaceholderResId: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the reader how many ints follow: [5, 7] is written as 2, 5, 7, and
        // an empty list as a lone 0.
        dest.writeInt(myVotesBackgroundDrawableResIdList.size)
        myVotesBackgroundDrawableResIdList.forEach(dest::writeInt)

        dest.writeInt(myVotesBackgroundDrawableLargeResIdList.size)
        myVotesBackgroundDrawableLargeResIdList.forEach(dest::writeInt)

        // Read back with this class's class loader and asserted non-null on the other side.
        dest.writeParcelable(myVotesCountdownUiTheme, flags)
        dest.writeInt(shareButtonColorResId)
        dest.writeParcelable(countdownUiTheme, flags)
        // A null list is written so that createStringArrayList on the read side yields null again,
        // not an empty list.
        dest.writeStringList(infographicImageUrlList)
        dest.writeString(donateUrl)
        dest.writeInt(shareBackgroundColorResId)
        dest.writeInt(shareBadgePlaceholderResId)
        dest.writeInt(badgePlaceholderResId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<H100ScoreCardUiTheme> = Creator()
    }

    class Creator : Parcelable.Creator<H100ScoreCardUiTheme> {
        override fun createFromParcel(parcel: Parcel?): H100ScoreCardUiTheme {
            // A null parcel stops here with a NullPointerException.
            parcel!!
            // Kotlin evaluates named arguments in the order they are written, so this order is the
            // read order and must match writeToParcel.
            return H100ScoreCardUiTheme(
                myVotesBackgroundDrawableResIdList = mutableListOf<Int>().apply {
                    // repeat reads the count once, then the block reads that many elements.
                    repeat(parcel.readInt()) { add(parcel.readInt()) }
                },
                myVotesBackgroundDrawableLargeResIdList = mutableListOf<Int>().apply {
                    repeat(parcel.readInt()) { add(parcel.readInt()) }
                },
                myVotesCountdownUiTheme = parcel.readParcelable<SpecialEventExtendedPlayerIndividualCountdownUiTheme>(
                    H100ScoreCardUiTheme::class.java.classLoader
                )!!,
                shareButtonColorResId = parcel.readInt(),
                countdownUiTheme = parcel.readParcelable<SpecialEventExtendedPlayerIndividualCountdownUiTheme>(
                    H100ScoreCardUiTheme::class.java.classLoader
                )!!,
                infographicImageUrlList = parcel.createStringArrayList(),
                donateUrl = parcel.readString(),
                shareBackgroundColorResId = parcel.readInt(),
                shareBadgePlaceholderResId = parcel.readInt(),
                badgePlaceholderResId = parcel.readInt(),
            )
        }

        /**
         * Slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<H100ScoreCardUiTheme?> {
            return arrayOfNulls(size)
        }
    }
}
