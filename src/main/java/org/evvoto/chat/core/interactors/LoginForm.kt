/*
 * Name and password entered on the login form.
 */
package org.evvoto.chat.core.interactors

@InternalChatAPI
data class LoginForm(
    val name: String,
    val password: String
)
