/*
 * Exposes encryption state and lets callers start the client inside a given scope and connect. It
 * also lets them observe the user client and the problem-manager client as separate flows.
 */
package org.evvoto.chat.core.interactors

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface EncryptionInteractor {
  val encryptionState: LiveData<*>
  fun initClient(clientId: Int, isEnabled: Boolean, scope: CoroutineScope)

  suspend fun connect()
  fun observeUserState(): Flow<EncryptionClient>
  fun observeProblemManagerState(): Flow<EncryptionClient>
}
