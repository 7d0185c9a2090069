/*
 * Room entity for one abusive chat report, keyed by abusiveReportId; all other columns are
 * nullable, and @JvmField exposes each as a plain field.
 */
package org.evvoto.chat.core.db

import androidx.room.Entity
import org.evvoto.chat.core.domain.AbusiveReportReason
import org.evvoto.chat.core.domain.SimpleUser

@Entity(primaryKeys = ["abusiveReportId"])
data class AbusiveChatReportDb(
    @JvmField val abusiveReportId: Int,
    @JvmField val chatId: Long?,
    @JvmField val abusiveChatReportCreated: Long?,
    @JvmField val participantIds: List<String>?,
    @JvmField val reason: AbusiveReportReason?,
    @JvmField val reporter: SimpleUser?,
    @JvmField val resolvedTime: Long?
)
