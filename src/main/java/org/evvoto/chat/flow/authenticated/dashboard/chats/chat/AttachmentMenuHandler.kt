/*
 * Click handler for the attachment button. While the view model's nextEnabled is true, it opens a
 * popup with icons that offers a camera item and a library item. Otherwise it asks directly for
 * image and file attachment types with the flag false. Each item's id is its ChatMenuAction
 * ordinal, and the click listener maps that id back to an action and makes the matching
 * setAttachmentTypes call.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import de.evvoto.app.R
import org.evvoto.chat.core.domain.BasicMenuItem
import org.evvoto.chat.core.domain.ChatMenuAction
import org.evvoto.chat.helpers.AttachmentType
import org.evvoto.chat.helpers.forceShowIcons

internal class AttachmentMenuHandler(
    private val fragment: ChatFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        with(fragment.chatViewModel) {
            // A null nextEnabled counts as false and takes the else branch.
            if (nextEnabled.value == true) {
                PopupMenu(view.context, view, Gravity.START).apply {
                    // Each BasicMenuItem is destructured as id, title resource and icon resource,
                    // so its component order must match. All items go into group 0 with order 0.
                    arrayListOf(
                        BasicMenuItem(
                            ChatMenuAction.TAKE_A_PHOTO.ordinal,
                            R.string.chat_attachement_take_photo,
                            R.drawable.ic_icon_photo
                        ),
                        BasicMenuItem(
                            ChatMenuAction.LIBRARY.ordinal,
                            R.string.chat_attachement_photo_and_video,
                            R.drawable.ic_document
                        )
                    ).forEach { (actionTypeId, titleRes, iconRes) ->
                        menu.add(
                            0,
                            actionTypeId,
                            0,
                            titleRes
                        ).setIcon(iconRes)
                    }
                    forceShowIcons()

                    // Item ids are the ordinals of ChatMenuAction
                    setOnMenuItemClickListener { menuItem ->
                        with(fragment.chatViewModel) {
                            // This is checked again on click because nextEnabled may have changed
                            // while the popup was open.
                            if (nextEnabled.value == true) {
                                // values()[itemId] throws for an id outside the enum's range; only
                                // the two ordinals added above can arrive here.
                                when (ChatMenuAction.values()[menuItem.itemId]) {
                                    ChatMenuAction.TAKE_A_PHOTO -> {
                                        setAttachmentTypes(arrayOf(AttachmentType.IMAGE, AttachmentType.CAMERA), false)
                                    }
                                    // Unlike the camera item, the library item passes true.
                                    ChatMenuAction.LIBRARY     -> {
                                        setAttachmentTypes(arrayOf(AttachmentType.IMAGE, AttachmentType.FILE), true)
                                    }
                                    else                       -> Unit
                                }
                            }
                        }
                        // Returning true reports the click as handled.
                        true
                    }
                    show()
                }
            } else {
                setAttachmentTypes(arrayOf(AttachmentType.IMAGE, AttachmentType.FILE), false)
            }
        }
    }
}
