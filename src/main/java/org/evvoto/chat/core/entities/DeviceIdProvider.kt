/*
 * Supplies a device identifier string without exposing how it is obtained.
 */
package org.evvoto.chat.core.entities

interface DeviceIdProvider {
    fun getDeviceId(): String
}
