package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow
import org.zalretix.commons.zalretix_commons.helpers.LceState
import org.evvoto.chat.core.domain.PostUserInput
import org.evvoto.chat.core.domain.Room

/**
 * Writing a post: the rooms to post in, a new post and an edit of one.
 */
interface NewPostInteractor {
    fun observeRooms(): Flow<LceState<List<Room>>>
    fun createNewPost(roomId: Int, input: PostUserInput): Flow<LceState<Unit>>
    fun editPost(editType: Int, roomId: Int, postId: Int, input: PostUserInput): Flow<LceState<Unit>>
}
