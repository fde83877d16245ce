package au.net.rentatia.terminus.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class AbcUri(val source: String,
                  val docType: String,
                  val id: String): Parcelable {
    /**
     * A null string in the parcel throws here, because all three fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)

    override fun toString(): String {
        return "$source://$docType/$id"
    }

    companion object {
        const val DOC_TYPE_DEFAULT="article";
        const val SOURCE_TYPE_DEFAULT="coremedia";

        @JvmField
        val CREATOR: Parcelable.Creator<AbcUri> = object : Parcelable.Creator<AbcUri> {
            override fun createFromParcel(source: Parcel): AbcUri {
                return AbcUri(source)
            }

            override fun newArray(size: Int): Array<AbcUri?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun generate(id: String):AbcUri { return AbcUri(SOURCE_TYPE_DEFAULT, DOC_TYPE_DEFAULT, id)}
        @JvmStatic
        fun generate(id: String, docType: String):AbcUri { return AbcUri(SOURCE_TYPE_DEFAULT, docType.lowercase(Locale.getDefault()), id)}
        @JvmStatic
        fun generate(id: String, docType: String, source: String):AbcUri { return AbcUri(source, docType.lowercase(Locale.getDefault()), id)}
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source)
        dest.writeString(docType)
        dest.writeString(id)
    }
}
