/*
 * Holds one chat participant row's data: the display name and company strings, an optional blocked
 * flag, the avatar call and status, and the raw name and source User. id identifies the row for
 * diffing.
 */
package org.evvoto.chat.flow.adapters

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.UserStatus
import org.evvoto.chat.helpers.Diffable
import retrofit2.Call

data class ChatParticipantItem(
    override val id: Int,
    val userName: StringValue,
    val company: StringValue.Dynamic,
    val isBlocked: Boolean?,
    val avatar: Call<*>?,
    val userStatus: UserStatus?,
    val userNameRaw: String,
    val origin: User
) : Diffable
