/*
 * Binds a document attachment row: it tints the row and label with the item's colors, shows the
 * document's name, size and extension, and marks cancelled uploads. Clicks and long clicks are
 * wired only for uploaded documents. Every other status clears them, so a reused holder keeps no
 * handlers from an earlier uploaded item.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.norsavex.AttachmentLongClickListener
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.AttachmentDocumentBinding
import org.evvoto.chat.core.domain.AttachmentStatus
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.bindingContext
import org.evvoto.chat.helpers.setOnSafeClickListener

internal class DocumentAttachmentViewHolder(view: ViewGroup) : BaseViewHolder<AttachmentItem.Document, AttachmentDocumentBinding>(
    view,
    AttachmentDocumentBinding::inflate,
) {

    override fun onBindItem(item: AttachmentItem.Document) {
        // SRC_ATOP paints the item's root color only over the background drawable's opaque pixels,
        // so the background keeps its shape and takes its color from the item.
        binding.root.background.setColorFilter(
            binding.root.resources.getColor(item.rootBackgroundColor),
            PorterDuff.Mode.SRC_ATOP
        )
        val drawable = AppCompatResources.getDrawable(
            binding.bindingContext, R.drawable.ic_attachment_generic
        )
        binding.textAttachment.apply {
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
        val bgColor = ColorStateList.valueOf(
            binding.textAttachment.context.getColor(
                item.backgroundColor
            )
        )
        binding.textAttachment.backgroundTintList = bgColor
        binding.textAttachment.setTextColor(binding.textAttachment.context.getColor(item.foregroundColor))
        val document = item.data
        binding.textAttachment.text = document.name
        binding.textFileSize.text = document.size
        binding.textFileSize.setTextColor(binding.textFileSize.context.getColor(item.foregroundColor))
        binding.textFileExtension.text = document.extension
        binding.textFileExtension.setTextColor(binding.textFileExtension.context.getColor(item.foregroundColor))
        // The cancelled label is set on every bind, so a view reused from a cancelled item hides
        // it again for any other status.
        binding.cancelledText.visibility =
            if (document.metaData.status == AttachmentStatus.CANCELLED) View.VISIBLE else View.GONE
        // Only UPLOADED documents respond to touch; any other status leaves the row inert.
        if (document.metaData.status == AttachmentStatus.UPLOADED) {
            binding.root.setOnSafeClickListener {
                item.onClick(item.data)
            }
            binding.root.setOnLongClickListener(AttachmentLongClickListener(item, 0))
        } else {
            binding.root.setOnClickListener(null)
            binding.root.setOnLongClickListener(null)
            // Setting null listeners marks the view clickable; undo that so touches pass on as before.
            binding.root.isClickable = false
            binding.root.isLongClickable = false
        }
    }

    override fun onRecycled() {
    }
}
