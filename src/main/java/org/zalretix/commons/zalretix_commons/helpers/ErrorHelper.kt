package org.zalretix.commons.zalretix_commons.helpers

import org.zalretix.commons.zalretix_commons.models.BackendError
import org.zalretix.commons.zalretix_commons.models.BackendException

/** Code of the error followed by the codes of its validations
 */
fun BackendError.collectMessages() =
        listOfNotNull(code) + (validations ?: listOf()).mapNotNull { it.code }

/** @return true if BackendException contains given code
 */
fun Throwable.isBackendCode(code: String?) = matchesBackendException {
    // A null code never matches, because collectMessages keeps no nulls.
    it.containsMessage(code)
}

/** Does error contain the given message?
 */
fun BackendError.containsMessage(message: String?) =
        collectMessages().any { it == message }

/**
 * Any Throwable that is not a BackendException gives false without calling the predicate.
 */
fun Throwable.matchesBackendException(predicate: (backendError: BackendError) -> Boolean): Boolean {
    return if (this is BackendException) predicate(backendError)
    else false
}
