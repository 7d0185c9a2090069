/*
 * Returns the posts args unchanged. The nullable WAMP event is accepted but ignored.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.entities.WampNotificationEvent

internal class PostsArgsPassThrough : suspend (PostsArgs, WampNotificationEvent?) -> PostsArgs {
    override suspend fun invoke(
        args: PostsArgs,
        wamp: WampNotificationEvent?,
    ) = args
}
