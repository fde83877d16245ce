/*
 * Converts DynamicLinkData to and from a Parcel as six numbered fields. writeToParcel writes
 * fields 1 to 6 between beginObject and endObject. createFromParcel reads fields until the end
 * position and picks each one by its number. The two methods must agree on which number carries
 * which value and type, or values land in the wrong constructor slot.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class DynamicLinkDataCreator implements Parcelable.Creator<DynamicLinkData> {
    public static void writeToParcel(DynamicLinkData dynamicLinkData, Parcel parcel, int i) {
        // Pass this value to endObject after all six fields are written. Fields 1 and 2 hold
        // strings, 3 an int, 4 a long, 5 a Bundle and 6 a Parcelable.
        int header = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 1, dynamicLinkData.w0(), false);
        ParcelWriter.writeString(parcel, 2, dynamicLinkData.v0(), false);
        ParcelWriter.writeInt(parcel, 3, dynamicLinkData.y0());
        ParcelWriter.writeLong(parcel, 4, dynamicLinkData.u0());
        ParcelWriter.writeBundle(parcel, 5, dynamicLinkData.x0(), false);
        ParcelWriter.writeParcelable(parcel, 6, dynamicLinkData.z0(), i, false);
        ParcelWriter.endObject(parcel, header);
    }

    @Override // android.os.Parcelable.Creator
    public DynamicLinkData createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.M(parcel);
        // These defaults stay in force for any field the parcel lacks. For example, a parcel
        // carrying only field 3 yields null strings, a null Bundle and Uri, j of 0, and i taken
        // from that field.
        String str2 = null;
        Bundle bundle = null;
        Uri uri = null;
        String str3 = null;
        long j = 0;
        int i = 0;
        // Fields may arrive in any order. If a number repeats, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.D(parcel);
            switch (SafeParcelReader.v(header)) {
                // Field 1 feeds the first constructor argument and field 2 the second, matching
                // the order in which w0() and v0() are written.
                case 1:
                    str3 = SafeParcelReader.p(parcel, header);
                    break;
                case 2:
                    str2 = SafeParcelReader.p(parcel, header);
                    break;
                case 3:
                    i = SafeParcelReader.F(parcel, header);
                    break;
                case 4:
                    j = SafeParcelReader.H(parcel, header);
                    break;
                case 5:
                    bundle = SafeParcelReader.f(parcel, header);
                    break;
                case 6:
                    uri = SafeParcelReader.o(parcel, header, Uri.CREATOR);
                    break;
                default:
                    SafeParcelReader.L(parcel, header);
                    break;
            }
        }
        SafeParcelReader.u(parcel, end);
        return new DynamicLinkData(str3, str2, i, j, bundle, uri);
    }

    @Override // android.os.Parcelable.Creator
    public DynamicLinkData[] newArray(int i) {
        return new DynamicLinkData[i];
    }
}
