/*
 * Reads the system display width in pixels on the first getWidth call and caches it, so later
 * changes go unseen.
 */
package org.evvoto.chat.core.entities

import android.content.res.Resources

class DeviceWidthProviderImpl : DeviceWidthProvider {

    private val width = lazy {
        Resources.getSystem().displayMetrics.widthPixels
    }

    override fun getWidth() = width.value

}
