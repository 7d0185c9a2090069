/*
 * Handles popup menu clicks by mode. Mode 0 passes the item id to a stored function, and any other
 * mode maps the id to a chat attachment choice on ChatFragment. Both paths return true, so the
 * click counts as handled even when nothing is done.
 */
package com.norsavex

import android.view.MenuItem
import android.widget.PopupMenu
import org.evvoto.chat.core.domain.ChatMenuAction
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatFragment
import org.evvoto.chat.helpers.AttachmentType

class PopupMenuClickListener(
    val target: Any,
    val mode: Int,
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (mode) {
            0 -> (target as (menuItemId: Int) -> Unit).invoke(item.itemId)
            else ->
                with(target as ChatFragment) {
                    val action =
                        try {
                            // The item id is used as an index into the enum constants, so ids must
                            // equal ordinals; for example, id 0 picks the first constant. An id
                            // out of range throws, is caught and yields null, so the click is
                            // ignored.
                            ChatMenuAction.values()[item.itemId]
                        } catch (e: Exception) {
                            null
                        }
                    action
                        ?.let { action ->
                            when (action) {
                                // The photo action allows images and the camera, and the library
                                // action below allows images and files. Both allow only a single
                                // selection, and every other action does nothing.
                                ChatMenuAction.TAKE_A_PHOTO ->
                                    chatViewModel.setAttachmentTypes(
                                        types =
                                            arrayOf(
                                                AttachmentType.IMAGE,
                                                AttachmentType.CAMERA,
                                            ),
                                        allowMultipleSelection = false,
                                    )
                                ChatMenuAction.LIBRARY ->
                                    chatViewModel.setAttachmentTypes(
                                        types =
                                            arrayOf(
                                                AttachmentType.IMAGE,
                                                AttachmentType.FILE,
                                            ),
                                        allowMultipleSelection = false,
                                    )
                                else -> {}
                            }
                        }
                }
        }
        return true
    }
}
