/*
 * Declares formatting an epoch instant as text.
 */
package org.evvoto.chat.core.entities

interface TimeFormatter {

    fun format(epochInstant: EpochInstant): String
}
