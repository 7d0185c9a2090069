package org.evvoto.chat.flow.authenticated.dashboard.chats

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.UserPositions
import org.evvoto.chat.helpers.Decorable
import org.evvoto.chat.helpers.Diffable
import retrofit2.Call

/**
 * One row of the chat list (and of the forward screen): a chat or a user with avatar, excerpt,
 * time, status and unread badge. onClick gets original back.
 */
data class ChatRow<T>(
    override val id: Any,
    val title: StringValue?,
    val subtitle: StringValue?,
    val userRole: UserPositions,
    val iconUrl: Call<*>?,
    val rightInfo: StringValue?,
    val statusColor: Int?,
    val statusContentDescription: StringValue?,
    val unread: StringValue?,
    val selected: Boolean?,
    val selectionAlignment: SelectionAlignment,
    val placeholder: Int?,
    val original: T,
    val onClick: ((original: T) -> Unit)?
) : Diffable, Decorable
