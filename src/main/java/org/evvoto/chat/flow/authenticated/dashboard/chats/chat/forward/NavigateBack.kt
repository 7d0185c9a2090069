/*
 * Function object that asks the model's navigation to go back when invoked.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

internal class NavigateBack(private val model: ForwardPagedViewModel) : () -> Unit {
    override fun invoke() {
        model.navigation.navigateBack()
    }
}
