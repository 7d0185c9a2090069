/*
 * Groups a user with their positions and an optional avatar request, giving value-style equals,
 * hashCode and toString over all three fields.
 */
package org.evvoto.chat.flow.adapters

import okhttp3.ResponseBody
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.domain.UserPositions
import retrofit2.Call

class AbusiveChatUserWrapper(
    val userData: User,
    val avatar: Call<ResponseBody>?,
    val positions: UserPositions
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbusiveChatUserWrapper) return false

        if (userData != other.userData) return false
        // The avatar request is compared with the Call's own equals, and two null avatars count as
        // equal.
        if (avatar != other.avatar) return false
        if (positions != other.positions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userData.hashCode()
        // A null avatar hashes as 0, matching equals; for example a running result r becomes 31 *
        // r before positions are mixed in.
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + positions.hashCode()
        return result
    }

    override fun toString(): String {
        return "AbusiveChatUserWrapper(userData=$userData, avatar=$avatar, positions=$positions)"
    }


}
