/*
 * Sends a password change through usersApi; named arguments map currentPassword to passwordOld and
 * newPassword to passwordNew, whatever the parameter order.
 */
package org.evvoto.chat.core.api

import org.evvoto.chat.app.api.models.ChangePasswordRequest

internal class ChangePasswordCall(
    private val outer: RestApiImpl,
    private val currentPassword: String,
    private val newPassword: String
) {
    suspend operator fun invoke() {
        outer.usersApi.changePassword(ChangePasswordRequest(passwordNew = newPassword, passwordOld = currentPassword))
    }
}
