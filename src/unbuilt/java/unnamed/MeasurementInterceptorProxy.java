/*
 * Binder proxy for a remote measurement interceptor. zze writes two strings, a bundle and a long,
 * in that order, into a parcel obtained from zza and sends it as transaction code 2. The remote
 * side must read the values in the same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.gtm.zzau;
import com.google.android.gms.internal.gtm.zzaw;

public final class MeasurementInterceptorProxy extends zzau implements VB3 {
    public MeasurementInterceptorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.tagmanager.IMeasurementInterceptor");
    }

    @Override
    public final void zze(String str, String str2, Bundle bundle, long j) throws RemoteException {
        Parcel parcel = zza();
        parcel.writeString(str);
        parcel.writeString(str2);
        zzaw.zzd(parcel, bundle);
        parcel.writeLong(j);
        zzl(2, parcel);
    }
}
