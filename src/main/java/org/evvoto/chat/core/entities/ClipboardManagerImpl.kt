/*
 * Copies a StringValue to the system clipboard after resolving it against the context.
 */
package org.evvoto.chat.core.entities

import android.content.ClipData
import android.content.Context
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve

/**
 * Puts the resolved text on the system clipboard as plain text.
 */
class ClipboardManagerImpl(
    private val context: Context
) : ClipboardManager {

    override fun copyToClipboard(value: StringValue) {
        val text = value.resolve(context)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // newPlainText takes the label first, and the resolved text fills both the label and the
        // content. setPrimaryClip replaces whatever the clipboard held.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
