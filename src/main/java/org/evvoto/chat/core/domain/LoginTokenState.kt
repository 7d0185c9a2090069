/*
 * Models the outcome of a token login: either a complete token set, or onboarding carrying a
 * backend error and Keycloak tokens. Both variants implement value equality by hand over all their
 * fields.
 */
package org.evvoto.chat.core.domain

import org.zalretix.commons.zalretix_commons.models.BackendError

sealed class LoginTokenState {
    class LoggedIn(
        val tokens: Tokens
    ) : LoginTokenState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoggedIn) return false

            if (tokens != other.tokens) return false

            return true
        }

        override fun hashCode(): Int {
            return tokens.hashCode()
        }

        override fun toString(): String {
            return "LoggedIn(tokens=$tokens)"
        }
    }

    class Onboarding(
        val backendError: BackendError,
        val keycloakTokens: KeycloakTokens
    ) : LoginTokenState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Returns false for any other subclass, including LoggedIn, before comparing fields.
            if (other !is Onboarding) return false

            if (backendError != other.backendError) return false
            if (keycloakTokens != other.keycloakTokens) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds backendError's hash then keycloakTokens' with 31, following the order the
            // fields are compared in equals.
            var result = backendError.hashCode()
            result = 31 * result + keycloakTokens.hashCode()
            return result
        }

        override fun toString(): String {
            return "Onboarding(backendError=$backendError, keycloakTokens=$keycloakTokens)"
        }
    }
}
