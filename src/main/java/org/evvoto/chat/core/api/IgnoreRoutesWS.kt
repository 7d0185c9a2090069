/*
 * A singleton holding a fixed list of chat API route paths, covering the search, messages and
 * aggregated-post endpoints and the post support, bookmark and comment endpoints.
 */
package org.evvoto.chat.core.api

object IgnoreRoutesWS {
    val ignoredRoutes = listOf<String>(

        "/chat/api/v1/chat/search",
        "/chat/api/v1/room/post/aggregated",
        "/chat/api/v1/room/search",
        "/chat/api/v1/messages",
        "/chat/api/v1/room/post/support",
        "/api/v1/room/post/bookmark",
        "/chat/api/v1/room/post/unsupport",
        "/chat/api/v1/room/post/unbookmark",
        "/chat/api/v1/room/post/comment",
        "/chat/api/v1/room/post/comment/edit",
        "/chat/api/v1/room/post/comment/delete"
    )
}
