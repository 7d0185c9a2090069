/*
 * Declares the two remote calls that zzd implements, each of which can throw RemoteException.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzf extends IInterface {
    public abstract String e() throws RemoteException;
    public abstract boolean g() throws RemoteException;
}
