/*
 * Passes a send failure to the view model, along with the users' ids as strings and an optional
 * retry action.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import kotlinx.coroutines.CoroutineScope
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.helpers.ToastType
import de.evvoto.app.R

class SendMessageErrorHandler(private val viewModel: ChatViewModel, private val list: List<SimpleUser>, private val retry: Boolean, private val scope: CoroutineScope) : suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) {
        // When retry is set, a retry action is passed on. Otherwise an error toast is shown right
        // away and no retry action is passed.
        val onRetry = if (retry) RetrySendReference(viewModel) else {
            viewModel.showToast(StringValue.Static(R.string.error_virgil_general), ToastType.ERROR)
            null
        }
        viewModel.handleSendError(p1, null, list.map { it.id.toString() }, onRetry)
    }
}
