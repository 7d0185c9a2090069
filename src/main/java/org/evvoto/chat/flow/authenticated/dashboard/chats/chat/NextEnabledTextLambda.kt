/*
 * For each text value, maps the model's attachment items to a LiveData that is true when the items
 * are non-null or the text is not blank.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

internal class NextEnabledTextLambda(
    private val model: ChatViewModel
) : (String) -> LiveData<Boolean> {

    override fun invoke(text: String) = model.attachmentItems.map(NextEnabledListLambda(text))
}
