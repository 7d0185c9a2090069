/*
 * Bundles search text, selectable chats, an edit flag and an EncryptionClient into one immutable
 * value.
 */
package org.evvoto.chat.core.domain

import org.zalretix.commons.zalretix_commons.helpers.Selectable
import org.evvoto.chat.core.interactors.EncryptionClient

data class ChatListParams(
    val search: String,
    val chats: List<Selectable<Chat>>,
    val edit: Boolean,
    val client: EncryptionClient
)
