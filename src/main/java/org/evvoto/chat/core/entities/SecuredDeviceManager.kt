/*
 * Declares a check for whether the device has a secure lock.
 */
package org.evvoto.chat.core.entities

interface SecuredDeviceManager {

    fun isDeviceSecured(): Boolean
}
