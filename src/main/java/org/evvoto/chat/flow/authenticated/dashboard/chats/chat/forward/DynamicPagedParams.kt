/*
 * Function object that wraps a list of items and an EncryptionClient into a PagedEncryptionParams,
 * returned as Any.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.forward

import org.evvoto.chat.core.domain.PagedEncryptionParams
import org.evvoto.chat.core.interactors.EncryptionClient

internal object DynamicPagedParams : (List<Any>, EncryptionClient) -> Any {
    override fun invoke(
        p1: List<Any>,
        p2: EncryptionClient
    ): Any {
        return PagedEncryptionParams(p1, p2)
    }
}
