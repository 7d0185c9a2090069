/*
 * Runs after the current user loads and sets avatarLiveData to the AVATAR_DETAIL image URL, or to
 * null when the user has no avatar uid.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import org.evvoto.chat.core.domain.FileType
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.ImageType

class ProfileInitUser(private val model: ProfileViewModel) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        val avatar = FileType.Url(
            url = model.imageProvider.getImage(user.avatarUid, ImageType.AVATAR_DETAIL)
        )
        model.avatarLiveData.value = avatar.takeIf { user.avatarUid != null }
    }
}
