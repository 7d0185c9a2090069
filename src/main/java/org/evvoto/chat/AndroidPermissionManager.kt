/*
 * Contract for checking and requesting storage and notification permissions, with the results
 * delivered through responseHandler.
 */
package org.evvoto.chat

import android.app.Activity
import androidx.fragment.app.FragmentActivity

interface AndroidPermissionManager {
    /**
     * Permission results must be passed into this handler for pending requests to complete.
     */
    val responseHandler: ((requestCode: Int, permissions: Array<out String>, grantResults: IntArray) -> Unit)?
    suspend fun requestStoragePermission(activity: Activity): Boolean
    fun hasNotificationPermission(activity: FragmentActivity): Boolean
    fun requestPermission(activity: Activity, onGranted: () -> Unit = {}, onDenied: () -> Unit = {})
}
