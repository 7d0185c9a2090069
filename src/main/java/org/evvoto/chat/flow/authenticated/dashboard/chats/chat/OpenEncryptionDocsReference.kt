/*
 * A no-argument callback that forwards to the view model's onCLickShowMoreE2E.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

internal class OpenEncryptionDocsReference(
    private val viewModel: ChatViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onCLickShowMoreE2E()
}
