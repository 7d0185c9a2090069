/*
 * Declares a synchronous check for whether the device is rooted.
 */
package org.evvoto.chat.core.entities

interface RootcheckManager {

    fun isRooted(): Boolean
}
