/*
 * Looks up a user's avatar image through the view model's image provider.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.ImageType

class UserImageMapper constructor(
    private val viewModel: PostViewModel
) {
    /**
     * The avatar uid is always requested as the AVATAR_176 image type.
     */
    operator fun invoke(user: User) =
        viewModel.imageProvider.getImage(
            user.avatarUid,
            ImageType.AVATAR_176
        )
}
