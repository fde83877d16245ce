/*
 * Holds an On Demand item's id and ItemType, read from JSON through the SerializedName keys and
 * passed between Android components as a Parcelable. The parcel stores the id and then the enum's
 * name. CREATOR reads them back in the same order and rebuilds docType with ItemType.valueOf.
 */
package au.net.rentatia.terminus.ondemand.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ItemType

/**
 * Basic description of an On Demand item.
 */
class OnDemandItemDescription constructor(
    @SerializedName("id") val id: String,
    @SerializedName("docType") val docType: ItemType
) : Parcelable {

    /**
     * Equality and hashCode both use id and docType, so the same id with a different docType is a
     * different item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OnDemandItemDescription) return false

        return this.id == other.id
                && this.docType == other.docType

    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Combines the same two fields that equals compares, so equal items always produce equal
        // hash codes.
        result = 31 * result + docType.hashCode()

        return result
    }

    override fun toString(): String {
        return "OnDemandItemDescription(id=$id, docType=$docType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Writes the enum constant's name, because createFromParcel restores it with valueOf and
        // would throw on any other string.
        dest.writeString(docType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnDemandItemDescription> = object : Parcelable.Creator<OnDemandItemDescription> {

            override fun createFromParcel(parcel: Parcel): OnDemandItemDescription {
                // Fields must be read in the order writeToParcel wrote them; a null string from
                // the parcel fails the non-null assertions.
                return OnDemandItemDescription(
                    id = parcel.readString()!!,
                    docType = ItemType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<OnDemandItemDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
