/*
 * Splits a Binder call into two steps: a obtains a parcel already holding the descriptor token,
 * the caller writes its arguments, and d sends it with a code.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zaa implements IInterface {
    public final IBinder h;
    public final String i;

    public zaa(IBinder binder, String descriptor) {
        this.h = binder;
        this.i = descriptor;
    }

    public final Parcel a() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(i);
        return parcel;
    }

    /**
     * The reply is only checked for a remote exception and then discarded. Both parcels are
     * recycled even when the call throws, so the caller must not reuse the parcel.
     */
    public final void d(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            h.transact(code, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return h;
    }
}
