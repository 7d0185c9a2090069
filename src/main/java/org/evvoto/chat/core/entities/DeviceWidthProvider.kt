/*
 * Supplies a device width as an integer, hiding how it is measured.
 */
package org.evvoto.chat.core.entities

interface DeviceWidthProvider {
    fun getWidth(): Int
}
