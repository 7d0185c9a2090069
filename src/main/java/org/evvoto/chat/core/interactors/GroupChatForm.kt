/*
 * Immutable value carrying a single name string, compared and copied by value.
 */
package org.evvoto.chat.core.interactors

data class GroupChatForm(
    val name: String
)
