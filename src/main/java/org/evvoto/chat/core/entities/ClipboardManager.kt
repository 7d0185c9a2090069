/*
 * Declares copying a StringValue to the clipboard.
 */
package org.evvoto.chat.core.entities

import org.zalretix.commons.zalretix_commons.helpers.StringValue

interface ClipboardManager {

    fun copyToClipboard(value: StringValue)
}
