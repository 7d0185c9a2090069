/*
 * Binds one file attachment row: it sets the title and subtitle, shows the trash icon only when
 * deletion is allowed, and passes the bound item to onDelete when the icon is tapped.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post

import android.view.View
import android.view.ViewGroup
import org.evvoto.chat.app.databinding.RowNewPostAttachmentFileBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.onClick

class NewPostAttachmentFileViewHolder(
    parent: ViewGroup,
    private val onDelete: (NewPostAttachment.File) -> Unit
) : BaseViewHolder<NewPostAttachment.File, RowNewPostAttachmentFileBinding>(
    parent,
    RowNewPostAttachmentFileBinding::inflate
) {

    override fun bind(item: NewPostAttachment.File) {
        with(item) {
            binding.textTitle.text = title
            binding.textSubtitle.text = subtitle

            // GONE rather than INVISIBLE frees the icon's space in the layout when showDelete is
            // false.
            binding.imageTrash.visibility = if (showDelete) View.VISIBLE else View.GONE
            binding.imageTrash.onClick {

                // Here this is the bound File from the with block, not the view holder.
                onDelete(this)
            }
        }
    }
}
