/*
 * Turns a delete tap into a DELETE_POST click for the inner post and hands it to the view model's
 * shared click handler, together with the view model's scope and a true flag.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import androidx.lifecycle.viewModelScope
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostClickAction

class OpenDeletePostAction(
     private val viewModel: PostViewModel,
     private val post: AbusivePost
 ): () -> Unit {
    override fun invoke() {
        val action = PostClickAction.DELETE_POST(item = post.post)
        viewModel.handlePostClick(viewModel.viewModelScope, action, true)
    }
}
