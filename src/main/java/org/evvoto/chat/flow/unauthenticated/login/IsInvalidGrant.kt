/*
 * Checks whether a backend error's error code is exactly the string invalid_grant.
 */
package org.evvoto.chat.flow.unauthenticated.login

import org.zalretix.commons.zalretix_commons.models.BackendError

internal object IsInvalidGrant : (BackendError) -> Boolean {
    override fun invoke(error: BackendError) = error.error == "invalid_grant"
}
