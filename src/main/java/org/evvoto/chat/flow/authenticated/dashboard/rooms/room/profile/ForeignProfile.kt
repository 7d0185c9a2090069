/*
 * Holds the display data for one foreign user's profile row, including an optional link-click
 * callback, and exposes userId as its Diffable id.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile

import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.UserPositions
import org.evvoto.chat.core.domain.UserStatusRes
import org.evvoto.chat.helpers.Diffable
import retrofit2.Call

data class ForeignProfile(
    val userId: Int,
    val userName: StringValue?,
    val userCompany: String?,
    val bio: String?,
    val occupation: String?,
    val userAvatar: Call<*>?,
    val userStatusRes: UserStatusRes,
    val isMember: Boolean?,
    val userPosition: UserPositions,
    val isForeignUsersGlobalChatEnabled: Boolean,
    val onSpanClick: ((String) -> Unit)?
) : Diffable {

    override fun isSameAs(diffable: Diffable) = diffable.checkItem<ForeignProfile, _> { other ->
        null
    }

    /**
     * The id is the numeric user id, so two profiles of the same user share an id.
     */
    override val id get() = userId
}
