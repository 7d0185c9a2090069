/*
 * Client proxy for the remote interface named in the token. Each method writes that token, sends a
 * fixed transaction code through zza.a, reads one value from the reply and then recycles the
 * reply.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzd extends zza implements zzf {
    public zzd(IBinder binder) {
        super(binder);
    }

    @Override
    public final String e() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = a(data, 1);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final boolean g() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // g sends the single int 1 as its argument. A nonzero reply int maps to true, so 0 gives
        // false.
        data.writeInt(1);
        Parcel reply = a(data, 2);
        boolean result = (reply.readInt() != 0);
        reply.recycle();
        return result;
    }
}
