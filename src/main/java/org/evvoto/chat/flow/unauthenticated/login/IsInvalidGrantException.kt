/*
 * Applies the invalid_grant check to any Throwable by passing IsInvalidGrant to
 * matchesBackendException.
 */
package org.evvoto.chat.flow.unauthenticated.login

import org.zalretix.commons.zalretix_commons.helpers.matchesBackendException

internal object IsInvalidGrantException : (Throwable) -> Boolean {
    override fun invoke(error: Throwable) = error.matchesBackendException(IsInvalidGrant)
}
