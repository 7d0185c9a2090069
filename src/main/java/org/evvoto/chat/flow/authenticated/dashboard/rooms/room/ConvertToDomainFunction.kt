/*
 * Adapts the toPost extension into a suspend function object that turns one paged database row
 * into a domain Post.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import org.evvoto.chat.core.db.PagedPostDb
import org.evvoto.chat.core.db.toPost
import org.evvoto.chat.core.domain.Post

internal class ConvertToDomainFunction : suspend (PagedPostDb) -> Post {
    override suspend fun invoke(value: PagedPostDb): Post {
        return value.toPost()
    }
}
