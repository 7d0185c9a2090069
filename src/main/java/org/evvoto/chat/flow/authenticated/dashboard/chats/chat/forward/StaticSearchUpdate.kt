/*
 * Function object that writes each string it receives into the model's searchQuery value.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

internal class StaticSearchUpdate(private val model: ForwardPagedViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        model.searchQuery.value = (it)
    }
}
