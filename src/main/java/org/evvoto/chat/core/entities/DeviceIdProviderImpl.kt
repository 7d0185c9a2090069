/*
 * Reads the ANDROID_ID secure setting through the given context's content resolver on every call.
 */
package org.evvoto.chat.core.entities

import android.content.Context
import android.provider.Settings

class DeviceIdProviderImpl(private val context: Context) : DeviceIdProvider {
    override fun getDeviceId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
