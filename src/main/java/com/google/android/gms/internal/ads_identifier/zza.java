/*
 * Wraps a Binder so a caller can send a filled parcel under a transaction code. It returns the
 * reply only after any exception the remote side wrote has been rethrown locally.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder h;
    public zza(IBinder binder) {
        this.h = binder;
    }

    /**
     * The data parcel is recycled on every path here. The returned reply belongs to the caller,
     * who must recycle it.
     */
    public final Parcel a(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            h.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException throwable) {
            reply.recycle();
            throw throwable;
        } finally {
            data.recycle();
        }

        return reply;
    }

    @Override
    public final IBinder asBinder() {
        return h;
    }
}
