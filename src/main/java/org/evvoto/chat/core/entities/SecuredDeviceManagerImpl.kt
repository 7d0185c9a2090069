/*
 * Reports whether the keyguard is secure, and returns false when no KeyguardManager service is
 * available.
 */
package org.evvoto.chat.core.entities

import android.app.KeyguardManager
import android.content.Context
import androidx.core.content.getSystemService

class SecuredDeviceManagerImpl(private val context: Context) : SecuredDeviceManager {

    override fun isDeviceSecured(): Boolean {
        return context.getSystemService<KeyguardManager>()?.isKeyguardSecure ?: false
    }
}
