/*
 * Starts contacting the users of a reported chat. It builds a ContactsShowUsersAction and runs it
 * at once, unless the chat is global and the signed-in user has global chat turned off. In that
 * case it posts a confirmation dialog to the view model's dynamicItemsLiveData instead. The
 * dialog's activate button gets the same pending action through CheckGlobalChatOrNavigateAction,
 * and its cancel button gets CheckGlobalChatNoOpAction.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.helpers.ConfirmationDialog

internal class ContactsClickAction(
        private val reportId: Int,
        private val chatId: Long,
        private val hiddenManagers: List<AbusiveChatUser>,
        private val users: List<AbusiveChatUser>,
        private val viewModel: AbusiveChatDetailViewModel,
        private val isGlobalChat: Boolean
) : () -> Unit {

    override fun invoke() {
        // Built before the branch so the direct path and the dialog's activate button carry the
        // same action.
        val openChatAction = ContactsShowUsersAction(reportId, chatId, hiddenManagers, users, viewModel, isGlobalChat)
        when {
            // Global chat must be activated before the users can be contacted
            isGlobalChat && !viewModel.userDataProvider.isGlobalChatEnabled() -> viewModel.dynamicItemsLiveData.value = ConfirmationDialog(
                    StringValue.Static(R.string.newchat_global_alert_title),
                    StringValue.Static(R.string.newchat_global_alert_message),
                    ButtonValue(StringValue.Static(R.string.generic_activate), onClick = CheckGlobalChatOrNavigateAction(viewModel, openChatAction)),
                    ButtonValue(StringValue.Static(R.string.cancel_button), onClick = CheckGlobalChatNoOpAction)
            )
            else -> openChatAction()
        }
    }
}
