/*
 * Builds UpdateReportSelectionData from an enabled flag and an encryption client.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.interactors.EncryptionClient

/**
 * The Chat argument is dropped, so a null chat gives the same result.
 */
val UpdateReportSelectionDataFactory: (Boolean, Chat?, EncryptionClient) -> UpdateReportSelectionData =
    { enabled, _, client -> UpdateReportSelectionData(enabled, client) }
