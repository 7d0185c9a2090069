/*
 * Popup message kinds: error or info, each carrying static text.
 */
package org.evvoto.chat.helpers

import org.zalretix.commons.zalretix_commons.helpers.StringValue

sealed class Popup{
    data class Error(val message: StringValue.Static) : Popup()
    data class Info(val message: StringValue.Static) : Popup()
}
