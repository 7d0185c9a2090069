/*
 * Pairs a generic paging key with an EncryptionClient instance.
 */
package org.evvoto.chat.core.domain

import org.evvoto.chat.core.interactors.EncryptionClient

data class PagedEncryptionParams<T>(
    val key: T,
    val encryptionClient: EncryptionClient
)
