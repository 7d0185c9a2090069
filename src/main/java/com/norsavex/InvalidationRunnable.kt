/*
 * Type 0 works only when client.f is non-null: it stores the result of calling K on it in
 * client.d, then passes client.e to the tracker's a. Any other type passes client.e to the
 * tracker's c.
 */
package com.norsavex

import android.os.RemoteException
import androidx.room.MultiInstanceInvalidationClient

class InvalidationRunnable(val client: MultiInstanceInvalidationClient, val type: Int): Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // A RemoteException from K leaves client.d unchanged and skips the tracker call;
                // the exception is swallowed, so run() returns normally.
                try {
                    val service = client.f
                    if (service != null) {
                        client.d = service.K(
                            client.g,
                            client.a
                        )
                        val tracker = client.b
                        val observer = client.e
                        tracker.a(observer)
                    }
                } catch (e: RemoteException) {
                }
            }
            else -> client.b.c(client.e)
        }
    }

}
