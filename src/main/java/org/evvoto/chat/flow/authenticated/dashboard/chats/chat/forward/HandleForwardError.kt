/*
 * Reacts to a failed forward. A participants-mismatch backend error starts a retry through
 * encryptAndForward. Any other backend error shows a general error toast.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import de.evvoto.app.R
import kotlinx.coroutines.CoroutineScope
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.models.BackendException
import org.evvoto.chat.core.domain.ForwardParams
import org.evvoto.chat.core.interactors.EncryptionClient
import org.evvoto.chat.helpers.ToastType

internal suspend fun ForwardPagedViewModel.handleForwardError(
    error: Throwable,
    forward: (Any?, Any?) -> Any?,
    scope: CoroutineScope,
    params: ForwardParams,
    client: EncryptionClient,
    resync: Boolean
) {
    // Errors other than backend errors are ignored here.
    val backendException = error as? BackendException ?: return
    val mismatch = backendException.backendError.code == "chat:participants:mismatch"
    // The retry runs only while resync is false, and the retry passes true. A mismatch that
    // arrives with resync already set therefore shows the toast instead of looping.
    if (mismatch && !resync) {
        encryptAndForward(forward, scope, params, client, true)
        return
    }

    showToast(
        StringValue.Static(R.string.error_virgil_general),
        ToastType.ERROR
    )
}
