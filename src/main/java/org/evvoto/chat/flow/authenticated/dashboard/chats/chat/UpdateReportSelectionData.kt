/*
 * Carries an update flag and an EncryptionClient, compared by value.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import org.evvoto.chat.core.interactors.EncryptionClient

data class UpdateReportSelectionData(val update: Boolean, val client: EncryptionClient)
