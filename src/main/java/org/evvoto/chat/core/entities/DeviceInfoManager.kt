/*
 * Contract for reporting device hardware and identity details, individually or bundled as
 * AppDeviceInfo.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.domain.AppDeviceInfo

interface DeviceInfoManager {
    fun getManufacturer(): String
    fun getModel(): String
    fun getDeviceId(): String
    fun getScreenResolution(): String
    fun getAppDeviceInfo(): AppDeviceInfo
}
