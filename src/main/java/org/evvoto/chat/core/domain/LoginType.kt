/*
 * Sign-in either by a token pair or by email and password.
 */
package org.evvoto.chat.core.domain

sealed class LoginType {
    /**
     * Mutable and declared outside the constructors, so the data subclasses' equals and copy
     * ignore it.
     */
    var invitationToken: String? = null

    data class Token(val keycloakTokens: KeycloakTokens) : LoginType()

    data class Basic(val email: String, val password: String, val staySignIn: Boolean) : LoginType()
}
