/*
 * Treats a throwable as a messenger permission error only when it is a PermissionException whose
 * content is UseMessenger.
 */
package org.evvoto.chat.flow.unauthenticated.login

import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.PermissionException

internal object IsMessengerPermissionError : (Throwable) -> Boolean {
    override fun invoke(error: Throwable) =
        error is PermissionException && error.content == Content.UseMessenger
}
