package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import org.zalretix.commons.zalretix_commons.helpers.isBackendCode

/**
 * Blocking an author who is already blocked fails with this backend code.
 */
class BlockAuthorErrorMapper : (Throwable) -> Boolean {
    override fun invoke(error: Throwable) = error.isBackendCode("user:block-user:already-locked")

    companion object {
        val instance = BlockAuthorErrorMapper()
    }
}
