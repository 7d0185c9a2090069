/*
 * Sends the given bio string, wrapped in UserBioUpdateRequest, through usersApi.changeUserBio.
 */
package org.evvoto.chat.core.api

import org.evvoto.chat.app.api.models.UserBioUpdateRequest

internal class ChangeUserBioCall(
    private val outer: RestApiImpl,
    private val bio: String
) {
    suspend operator fun invoke() {
        outer.usersApi.changeUserBio(UserBioUpdateRequest(bio))
    }
}
