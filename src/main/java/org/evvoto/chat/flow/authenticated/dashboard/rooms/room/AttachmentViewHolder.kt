/*
 * Binds one attachment row, showing its title and subtitle and reporting taps on the row to the
 * caller.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.view.ViewGroup
import org.evvoto.chat.app.databinding.RowRoomAttachmentBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setOnClick

class AttachmentViewHolder(
    parent: ViewGroup,
    private val onClick: (Attachment) -> Unit,
) : BaseViewHolder<Attachment, RowRoomAttachmentBinding>(parent, RowRoomAttachmentBinding::inflate) {

    override fun onBindItem(item: Attachment) {
        val attachment = item
        binding.apply {

            // The listener is set again on every bind, so a reused row reports the attachment it
            // currently shows.
            root.setOnClick { onClick(attachment) }

            textTitle.text = attachment.title
            textSubtitle.text = attachment.subtitle
        }
    }
}
