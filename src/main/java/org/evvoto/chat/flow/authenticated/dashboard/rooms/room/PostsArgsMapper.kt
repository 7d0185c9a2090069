/*
 * Wraps the room args and permissions into PostsArgs with no other change. Null args are kept as
 * null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.domain.Permissions
import org.evvoto.chat.core.domain.RoomArgs

internal class PostsArgsMapper : suspend (RoomArgs?, Permissions) -> PostsArgs {
    override suspend fun invoke(
        args: RoomArgs?,
        permissions: Permissions,
    ): PostsArgs = PostsArgs(
        roomData = args,
        permissions = permissions,
    )
}
