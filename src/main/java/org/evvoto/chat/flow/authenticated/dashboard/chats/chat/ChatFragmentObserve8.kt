/*
 * Loads the chat avatar into the header image view through DefaultImageLoader. It passes the
 * avatar's downloadable file, converted to image data, along with its placeholder, and leaves the
 * view untouched when the avatar data is null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.Observer
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.toDownloadableImageData

internal class ChatFragmentObserve8(private val fragment: ChatFragment) : Observer<AvatarData?> {
    override fun onChanged(avatarData: AvatarData?) {
        avatarData?.let {
            DefaultImageLoader.loadImage(
                fragment.binding.imageAvatar,
                data = it.downloadableFile?.toDownloadableImageData(),
                config = ImageLoaderConfig(placeholder = it.placeholder)
            )
        }
    }
}
