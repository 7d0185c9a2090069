/*
 * Click handler that skips any menu and asks for image and camera attachment types with the flag
 * false, as the popup's camera item does.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.View
import org.evvoto.chat.helpers.AttachmentType

internal class ImageCameraPickerHandler(
    private val fragment: ChatFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        with(fragment.chatViewModel) {
            setAttachmentTypes(arrayOf(AttachmentType.IMAGE, AttachmentType.CAMERA), false)
        }
    }
}
