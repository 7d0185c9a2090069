/*
 * Decodes stored names into AbusiveReportReason; null stays null, and unknown names throw from
 * valueOf.
 */
package org.evvoto.chat.core.db

import androidx.room.TypeConverter
import org.evvoto.chat.core.domain.AbusiveReportReason

object AbusiveReportReasonConverter {
    @JvmStatic @TypeConverter
    fun fromStringToReason(value: String?) = value?.let(AbusiveReportReason::valueOf)
}
