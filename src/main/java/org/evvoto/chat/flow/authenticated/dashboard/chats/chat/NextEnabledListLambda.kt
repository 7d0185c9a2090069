/*
 * Returns true when the list is non-null, even if empty, or the text is not blank.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

internal class NextEnabledListLambda(
    private val text: String
) : (List<*>?) -> Boolean {

    override fun invoke(list: List<*>?) = list != null || text.isNotBlank()
}
