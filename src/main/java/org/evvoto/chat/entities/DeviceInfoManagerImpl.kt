/*
 * Reports device facts (maker, model, Android ID, screen size, OS release) taken from Build,
 * secure settings and system display metrics.
 */
package org.evvoto.chat.entities

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import org.evvoto.chat.core.domain.AppDeviceInfo
import org.evvoto.chat.core.entities.DeviceInfoManager

internal class DeviceInfoManagerImpl(
    private val context: Context
) : DeviceInfoManager {

    /**
     * Uses system-level resources, not the context's, for both the resolution string and the app
     * device info.
     */
    private val displayMetrics = Resources.getSystem().displayMetrics

    override fun getManufacturer(): String = Build.MANUFACTURER
    override fun getModel(): String = Build.MODEL
    override fun getDeviceId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    /**
     * Height comes first: a screen 2400 pixels tall and 1080 wide gives "2400 x 1080".
     */
    override fun getScreenResolution(): String = "${displayMetrics.heightPixels} x ${displayMetrics.widthPixels}"
    /**
     * Width comes before height here, the reverse of getScreenResolution().
     */
    override fun getAppDeviceInfo(): AppDeviceInfo = AppDeviceInfo(
            "24.12.15",
            Build.VERSION.RELEASE!!,
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )
}
