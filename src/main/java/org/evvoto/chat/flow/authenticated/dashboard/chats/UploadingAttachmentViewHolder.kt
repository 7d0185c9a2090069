package org.evvoto.chat.flow.authenticated.dashboard.chats

import android.view.ViewGroup
import org.evvoto.chat.app.databinding.AttachmentUploadingBinding
import org.evvoto.chat.helpers.BaseViewHolder

class UploadingAttachmentViewHolder(view: ViewGroup) :
    BaseViewHolder<AttachmentItem.Uploading, AttachmentUploadingBinding>(
        view,
        AttachmentUploadingBinding::inflate
    ) {
    /**
     * Binds nothing, so every uploading item shows the same inflated layout.
     */
    override fun onBindItem(item: AttachmentItem.Uploading) {
    }
}
