package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

// Switches to the company the shown post belongs to
internal suspend fun PostViewModel.switchForDetail(
        detail: PostDetail
) {
    // A reported post is switched by its wrapped post, the same way as a plain post.
    when (detail) {
        is PostDetail.AbusivePost -> updateIsSwitchNeeded(profileInteractor, detail.data.post)
        is PostDetail.Post -> updateIsSwitchNeeded(profileInteractor, detail.data)
    }
}
