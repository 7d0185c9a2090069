/*
 * Wraps an abusive post unchanged in the PostDetail.AbusivePost variant.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.evvoto.chat.core.domain.AbusivePost

internal suspend fun AbusivePost.toAbusivePostDetail(): PostDetail.AbusivePost = PostDetail.AbusivePost(this)
