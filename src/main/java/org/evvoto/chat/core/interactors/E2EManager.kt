/*
 * Defines an encryption client that can be started with an id and an enabled flag, refreshed, and
 * cleaned up through Cleanable. It exposes its state both as LiveData and as a Flow.
 */
package org.evvoto.chat.core.interactors

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import org.evvoto.chat.core.entities.Cleanable

interface E2EManager: Cleanable {
  val stateLiveData: MutableLiveData<*>
  fun observeState(): Flow<EncryptionClient>
  suspend fun startClient(clientId: Int, isEnabled: Boolean)
  suspend fun refreshClient(forceReset: Boolean)
}
