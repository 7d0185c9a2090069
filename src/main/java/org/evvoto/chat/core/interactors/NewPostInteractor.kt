package org.evvoto.chat.core.interactors

import kotlinx.coroutines.flow.Flow

import org.evvoto.chat.core.domain.PostUserInput

/**
 * Every operation returns Flow<Any>, so callers must check emitted types themselves.
 */
interface NewPostInteractor {
    fun observePosts(): Flow<Any>
    fun createPost(chatId: Int, postUserInput: PostUserInput): Flow<Any>
    fun editPost(version: Int, id: Int, chatId: Int, postUserInput: PostUserInput): Flow<Any>
}
