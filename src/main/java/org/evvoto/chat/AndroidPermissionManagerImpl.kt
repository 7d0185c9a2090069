/*
 * Implements the permission contract with one replaceable responseHandler. Each request shows the
 * system permission dialog, then installs a handler that turns the later result into either a
 * coroutine resume or a callback. The handler only runs when the hosting activity passes its
 * permission results into it. Each new request overwrites the previous handler.
 */
package org.evvoto.chat

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AndroidPermissionManagerImpl : AndroidPermissionManager {
    override var responseHandler: ((requestCode: Int, permissions: Array<out String>, grantResults: IntArray) -> Unit)? = null
    override suspend fun requestStoragePermission(activity: Activity): Boolean {
        // From API level 29 up it returns false at once, without checking or asking.
        if (Build.VERSION.SDK_INT >= 29)
            return false
        val permissionCheckRead = ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE)
        val permissionCheckWrite = ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE)
        if (permissionCheckRead == PackageManager.PERMISSION_GRANTED && permissionCheckWrite == PackageManager.PERMISSION_GRANTED)
            return true
        ActivityCompat.requestPermissions(activity, arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), 1)

        // Suspends until responseHandler is called with request code 1; calls with any other code
        // leave the coroutine waiting.
        return suspendCancellableCoroutine<Boolean> { continuation ->
            responseHandler = { requestCode, permissions, grantResults ->
                if(requestCode == 1) {
                    // Both the read and write entries must be granted; an empty result array gives
                    // false.
                    if(grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                        continuation.resume(true)
                    else
                        continuation.resume(false)
                }
            }
        }
    }

    override fun hasNotificationPermission(activity: FragmentActivity): Boolean {
        return (ContextCompat.checkSelfPermission(activity, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
    }


    override fun requestPermission(
        activity: Activity,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        if (ContextCompat.checkSelfPermission(activity, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            val requestCode = 1925850455
            ActivityCompat.requestPermissions(activity, arrayOf(POST_NOTIFICATIONS), requestCode)
            // The handler ignores the request code and ANDs all results together, so an empty
            // array counts as granted. For example, [GRANTED] calls onGranted and [DENIED] calls
            // onDenied.
            responseHandler = { _, _, grantResults ->
                val granted = grantResults.fold(true) { acc, res -> acc && res == PackageManager.PERMISSION_GRANTED }
                if (granted) {
                    onGranted()
                } else {
                    onDenied()
                }
            }
        }
    }
}
