/*
 * Receives location updates and provider state changes through the platform LocationListener
 * callbacks, and declares the nested Listener interface that Tracker implements.
 */
package com.zalvotor.tracking;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class LocationClient implements LocationListener {
    @Override
    public final void onLocationChanged(Location loc) {
        if (loc != null) {
            throw null;
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        throw null;
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Marker interface with no methods.
     */
    public interface Listener {
    }
}
