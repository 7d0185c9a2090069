/*
 * Binds an encryption-info chat row: it resolves the item's text with the view's context and shows
 * it with a clickable, underlined span that calls the item's show-more callback.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.text.style.UnderlineSpan
import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.ChatEncryptionInfoBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.SpanHelper
import org.evvoto.chat.helpers.context

internal class EncryptionInfoViewHolder(parent: ViewGroup) :
    BaseViewHolder<ChatItem.EncryptionInfo, ChatEncryptionInfoBinding>(parent, ChatEncryptionInfoBinding::inflate) {

    override fun onBindItem(item: ChatItem.EncryptionInfo) {
        // Both spans go into one SpanParam, so the click handler and the underline share one
        // range, which SpanHelper.applySpanParams chooses.
        binding.messageText.text = SpanHelper.applySpanParams(
            item.text.resolve(binding.context),
            SpanHelper.SpanParam(
                SpanHelper.OnClickSpan(binding.messageText, item.onShowMoreClick),
                UnderlineSpan(),
            )
        )
    }
}
