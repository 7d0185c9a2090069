package org.evvoto.chat.core.db

import androidx.room.Entity
import org.evvoto.chat.core.domain.AbusiveReportReason
import org.evvoto.chat.core.domain.SimpleUser

/**
 * Only abusiveReportId is required; every other column may be null.
 */
@Entity(primaryKeys = ["abusiveReportId"])
data class AbusiveChatReportDb(
    val abusiveReportId: Int,
    val chatId: Long?,
    val abusiveChatReportCreated: Long?,
    val participantIds: List<String>?,
    val reason: AbusiveReportReason?,
    val reporter: SimpleUser?,
    val resolvedTime: Long?
)
