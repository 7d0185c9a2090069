package org.evvoto.chat.core.interactors

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.PermissionManager

/**
 * Coordinates two E2EManager instances, where the user client's readiness and the current
 * permissions decide what happens to the problem-manager client. initClient launches a collector
 * that combines the user client's LiveData state with permission changes, and then starts the user
 * client. connect forces a reset of the user client. encryptionState and observeUserState both
 * read from the user client, and observeProblemManagerState reads from the other client.
 */
class EncryptionInteractorImpl(
  private val userClient: E2EManager,
  private val problemManagerClient: E2EManager,
  private val permissionManager: PermissionManager
) : EncryptionInteractor {
  override val encryptionState: LiveData<*> = userClient.stateLiveData
  /**
   * Holds the running collector so that a repeated initClient cancels the previous one before
   * launching a new one.
   */
  private var initJob: Job? = null

  override fun initClient(clientId: Int, isEnabled: Boolean, scope: CoroutineScope) {
    // Runs on the caller's (main) thread, where the clients set their LiveData state
    runBlocking {
      initJob?.cancel()
      initJob = scope.launch {
        // Each emission pairs whether the user client is Ready with the latest permissions.
        // debounce waits for 800 ms of quiet, so bursts of changes collapse into one.
        // collectLatest cancels an in-flight start or refresh when a newer pair arrives.
        userClient
          .stateLiveData
          .asFlow()
          .combine(permissionManager.observePermissionChanges()) { userClientState, permissions ->
            (userClientState is EncryptionClient.Ready) to permissions
          }
          .debounce(800L)
          .collectLatest { (userStateReady, permissions) ->
            if (userStateReady) {
              // Runs only while the user client is Ready. With the ProblemManagement permission,
              // the problem-manager client is started with id 0; without it, the client is
              // refreshed without a forced reset.
              val userRoleChange = permissionManager.hasPermission(Content.ProblemManagement, permissions)

              if (userRoleChange) {
                problemManagerClient.startClient(0, isEnabled)
              } else {
                problemManagerClient.refreshClient(forceReset = false)
              }
            }
          }
      }

      // Starts the user client in its own coroutine, so initClient does not wait for it to finish.
      scope.launch { userClient.startClient(clientId, isEnabled) }
    }
  }


  override suspend fun connect() {
    // Passes true so the user client is reset rather than just refreshed.
    userClient.refreshClient(true)
  }

  override fun observeUserState(): Flow<EncryptionClient> = userClient.observeState()
  override fun observeProblemManagerState(): Flow<EncryptionClient> = problemManagerClient.observeState()
}
