/*
 * Formats a timestamp as abbreviated relative time against the provider's current time, at a
 * granularity of seconds. An instant of zero or below gives an empty string.
 */
package org.evvoto.chat.core.entities

import android.text.format.DateUtils.FORMAT_ABBREV_RELATIVE
import android.text.format.DateUtils.SECOND_IN_MILLIS
import android.text.format.DateUtils.getRelativeTimeSpanString

internal class TimeFormatterImpl(private val timeProvider: TimeProvider) : TimeFormatter {

    override fun format(epochInstant: EpochInstant): String {
        return if (epochInstant > 0) {
            getRelativeTimeSpanString(epochInstant, timeProvider.now(), SECOND_IN_MILLIS,
                    FORMAT_ABBREV_RELATIVE).toString()
        } else {
            ""
        }
    }
}
