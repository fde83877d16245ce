/*
 * Rebuilds a zzbg from a parcel written in the SafeParcelable layout. createFromParcel reads the
 * object header to find where the object ends, then walks each field header in turn. Field 1
 * becomes a list of PhoneMultiFactorInfo and field 2 a list of TotpMultiFactorInfo, while any
 * other field is skipped, so unknown fields do not stop parsing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzbg;

import java.util.ArrayList;

public final class MultiFactorInfoListCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      ArrayList phoneFactors = null;
      ArrayList totpFactors = null;
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(parcel, header);
               continue;
            }
            totpFactors = SafeParcelReader.createTypedList(parcel, header, TotpMultiFactorInfo.CREATOR);
            continue;
         }
         phoneFactors = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      // A list whose field never appeared stays null, and a repeated field keeps only its last
      // copy.
      return new zzbg(phoneFactors, totpFactors);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzbg[size];
   }
}
