/*
 * Carries referral details for an app link, namely content id, source, type, position and module
 * label, as a Parcelable data class. A Parcel is read back sequentially, so writeToParcel and
 * createFromParcel must keep the same field order.
 */
package au.net.rentatia.triplej.core.analytics

import android.os.Parcel
import android.os.Parcelable
import unnamed.RecommendationSource

data class AppLinkReferrerData (
        val contentId: String?,
        val contentSource: RecommendationSource,
        val contentType: String?,
        val itemPosition: Int,
        val moduleLabel: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentId)
        // Stored by enum name and restored with valueOf, so the source must never be null and the
        // name must match a constant.
        dest.writeString(contentSource.name)
        dest.writeString(contentType)
        // The int sits between strings, so moving it in only one of the two methods would misread
        // every later field.
        dest.writeInt(itemPosition)
        dest.writeString(moduleLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppLinkReferrerData> = object : Parcelable.Creator<AppLinkReferrerData> {
            override fun createFromParcel(parcel: Parcel): AppLinkReferrerData {
                return AppLinkReferrerData(
                        contentId = parcel.readString(),
                        contentSource = RecommendationSource.valueOf(parcel.readString()!!),
                        contentType = parcel.readString(),
                        itemPosition = parcel.readInt(),
                        moduleLabel = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AppLinkReferrerData?> = arrayOfNulls(size)
        }
    }
}
