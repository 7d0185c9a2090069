/*
 * Sends a forgotten-password request for the given email through nonAuthApi rather than the
 * usersApi used by other account calls.
 */
package org.evvoto.chat.core.api

import org.evvoto.chat.app.api.models.ForgottenPasswordRequest

internal class ForgottenPasswordCall(
    private val outer: RestApiImpl,
    private val email: String
) {
    suspend operator fun invoke() {
        outer.nonAuthApi.forgottenPassword(
            ForgottenPasswordRequest(email)
        )
    }
}
