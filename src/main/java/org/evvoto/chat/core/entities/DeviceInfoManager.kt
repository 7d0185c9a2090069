package org.evvoto.chat.core.entities

import org.evvoto.chat.core.domain.AppDeviceInfo

interface DeviceInfoManager {
    fun getDeviceModel(): String
    fun getOsVersion(): String
    fun getDeviceBrand(): String
    fun getDeviceLocale(): String
    /**
     * Gathers the device details into one AppDeviceInfo for callers that need them together.
     */
    fun getAppDeviceInfo(): AppDeviceInfo
}
