/*
 * Manages one end-to-end encryption client and publishes its lifecycle as EncryptionClient states
 * through a LiveData. initClient clears the previous client under a shared mutex and builds an
 * EThree for an identity chosen by client type. It marks that state as loading, then reaches Ready
 * from a local private key, a restored key, or a new registration followed by a backup; failures
 * end in Disconnected. startClient and refreshClient drive initClient, clean drops the keys, and
 * observeState passes on only Ready states for the current identity.
 */
package org.evvoto.chat.core.interactors

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.norsavex.ProblemManagerFileFilter
import com.norsavex.ReportFileFilter
import com.bridabex.android.common.model.EThreeParams
import com.bridabex.android.ethree.interaction.EThree
import com.bridabex.common.callback.OnCompleteListener
import com.bridabex.sdk.crypto.exceptions.KeyStorageException
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.entities.Config
import org.evvoto.chat.core.helpers.E2EUtils
import timber.log.Timber

class E2EManagerImpl(
    val context: Context,
    val clientType: ClientType,
    val api: Api,
    val config: Config
) : E2EManager {

    /**
     * Every state change goes through value assignment, which LiveData accepts only on the main
     * thread, so every path that reaches the setters below must run there.
     */
    private val clientLiveData = MutableLiveData<EncryptionClient>()

    /**
     * Key name of the current client; it is reset to empty when keys are cleared, which makes
     * clientFlow drop every Ready state until the next init.
     */
    private var virgilIdentity: String = ""

    /**
     * The backup call is created in every case, but only a non-skipped backup gets a callback:
     * success marks the client Ready, and failure disconnects while keeping the client. When
     * skipped, nothing waits on the call and the state stays as the caller left it.
     */
    private fun backupKey(three: EThree, identifier: String, skipBackup: Boolean) {
        val backupPrivateKeyCall = three.backupPrivateKey(identifier)

        // The backup is only run when it is not skipped
        if (!skipBackup) {
            backupPrivateKeyCall.addCallback(object : OnCompleteListener {
                override fun onError(throwable: Throwable) {
                    setDisconnected(false)
                }

                override fun onSuccess() {
                    setReady(three)
                }
            })
        }
    }

    override suspend fun clean() {
        // coroutineScope waits for the launched job, so clean returns only after the client is
        // cleared, and the main dispatcher keeps the LiveData write on the main thread.
        coroutineScope {
            launch(Dispatchers.Main.immediate) {
                clearClient(true)
            }
        }
    }


    /**
     * Holding the shared mutex keeps a clear from interleaving with the directory deletion in
     * initClient's error path; setDisconnected itself takes no lock.
     */
    suspend fun clearClient(clearKeys: Boolean) {
        clientMutex.withLock {
            Timber.tag("e2eClientCycle-${clientType}").i("clearClient")
            setDisconnected(clearKeys)
        }
    }

    fun initClient(identity: Int, skipIfReady: Boolean) {
        Timber.tag("e2eClientCycle-${clientType}").d("initClient with identity: $identity")
        // A state still flagged as loading means an earlier init is running, so a second call is
        // ignored rather than building a second EThree.
        if (clientLiveData.value?.isLoading() == true) {
            Timber.tag("e2eClientCycle-${clientType}").i("initClient with identity: $identity -> returns, is loading")
            return
        }
        if (clientLiveData.value is EncryptionClient.Ready && skipIfReady) {
            Timber.tag("e2eClientCycle-${clientType}").i("initClient with identity: $identity -> skip, already initialized")
            return
        }

        Timber.tag("e2eClientCycle-${clientType}").i("initClient with identity: $identity -> continue in init")

        // runBlocking holds the calling thread until the mutex is free and the old client is
        // disconnected with its keys kept.
        runBlocking {
            clearClient(false)
        }

        // Only USER clients use the number, so identity 42 becomes "42"; every other type shares
        // "problem-manager" and ignores the argument.
        val identityToUse = if (clientType == ClientType.USER) {
            identity.toString()
        } else {
            "problem-manager"
        }
        val userIdentity = identityToUse
        virgilIdentity = buildKeyName(config, userIdentity)
        Timber.tag("e2eClientCycle-${clientType}").d("initInternal with identity: $virgilIdentity")

        // This marks the state as loading without replacing the client, so Ready(old, config,
        // false) becomes Ready(old, config, true), and the loading guard above applies from here
        // on.
        setEThree(null)

        try {
            // The token callback blocks on the API fetch; any type other than USER gets the
            // problem manager token.
            val eThreeParams = EThreeParams(virgilIdentity, { runBlocking(EmptyCoroutineContext) {
                val token = if (clientType != ClientType.USER) {
                    api.fetchProblemManagerToken()
                } else {
                    api.fetchUserToken()
                }

                Timber.tag("e2eClientCycle-${clientType}").d("tokenCallback : \ncurrentTime: ${System.currentTimeMillis()}")
                token
            } }, context).apply {
                f = "MCowBQYDK2VwAyEAhvwMS/KZMd0hkZop+oLEh9ZdlSByj7r0lFzqS57rvLA="
            }
            val three = EThree(eThreeParams)
            // The hashed key name, not the raw one, is what restore and backup use; this local
            // shadows the identity parameter.
            val identity = E2EUtils.hashIdentifier(virgilIdentity)

            setEThree(three)

            // A local key is enough to be Ready at once; backupKey is called with skipping on, so
            // no callback changes that state.
            if (three.hasLocalPrivateKey()) {
                setReady(three)
                backupKey(three, identity, true)
            } else {
                // If restore fails, a new key is registered and then backed up, and only a
                // successful backup makes the client Ready. A failed registration disconnects
                // while keeping the client.
                three.restorePrivateKey(identity).addCallback(object : OnCompleteListener {
                    override fun onError(throwable: Throwable) {
                        Timber.tag("e2eClientCycle-${clientType}").d("E2EManager.restorePrivateKey -> error ${throwable.message.toString()}")
                        three.register().addCallback(object : OnCompleteListener {
                            override fun onError(throwable: Throwable) {
                                setDisconnected(false)
                            }

                            override fun onSuccess() {
                                backupKey(three, identity, false)
                            }
                        })
                    }

                    override fun onSuccess() {
                        Timber.tag("e2eClientCycle-${clientType}").d("E2EManager.restorePrivateKey -> success")
                        setReady(three)
                    }
                })
            }
        } catch (ex: Exception) {

            Timber.e(Exception("E2E init exception", ex))

            // A key storage failure clears the keys first, outside the mutex, and then removes the
            // matching local folders while holding the mutex.
            if (ex is KeyStorageException) {
                setDisconnected(true)

                Timber.tag("e2eClientCycle-${clientType}").d("deleteVirgilDirectories; deleteAll: true")

                runBlocking {
                    Timber.tag("e2eClientCycle-${clientType}").d("deleteVirgilDirectories; waiting for mutex")
                    clientMutex.withLock {

                        Timber.tag("e2eClientCycle-${clientType}").d("deleteVirgilDirectories; deleted started")

                        val folder = context.filesDir
                        val reportFolders = folder.list(ReportFileFilter(3))
                        val problemsFolders = folder.list(ProblemManagerFileFilter(this@E2EManagerImpl))
                        val privateDataFolder = folder.list(ReportFileFilter(4))

                        val toDelete = mutableListOf<String>().apply {
                            addAll(privateDataFolder)
                            if (true) {
                                addAll(reportFolders)
                                addAll(problemsFolders)
                            } else {
                                if (clientType == ClientType.USER) {
                                    addAll(reportFolders)
                                } else if (clientType == ClientType.PROBLEM_MANAGER) {
                                    addAll(problemsFolders)
                                }
                            }
                        }

                        // Each folder is deleted in parallel on the IO dispatcher, and awaitAll
                        // keeps the mutex held until every deletion has finished.
                        toDelete.map { fileName ->
                            async(Dispatchers.IO) {
                                val fileLocal = File(folder, fileName)
                                if (fileLocal.exists()) {
                                    fileLocal.deleteRecursively()
                                }
                            }
                        }.awaitAll()
                    }
                }
            } else {
                // Any other failure also clears the keys, but the local folders stay on disk.
                setDisconnected(true)
            }
        }

    }



    private fun setReady(three: EThree) {
        // Ready always carries the manager's config and clears the loading flag.
        clientLiveData.value = EncryptionClient.Ready(three, config, false)
    }

    /**
     * When there is no current state, the result is a new Disconnected(eThree, true), so after
     * this call the state is always flagged as loading.
     */
    private fun setEThree(eThree: EThree?) {
        val current = clientLiveData.value

        // Keeps the current client unless a new one is given and marks the state as loading
        clientLiveData.value = if (current is EncryptionClient.Disconnected) {
            val three = eThree ?: current.three
            current.copy(three, true)
        } else if (current is EncryptionClient.Ready) {

            val three = eThree ?: current.client

            current.copy(three, current.config, true)
        } else {
            EncryptionClient.Disconnected(eThree, true)
        }

    }

    /**
     * With clearKeys, the identity is reset and cleanup runs only if the client still holds a
     * local private key; errors from cleanup are only logged. The published state is then
     * Disconnected and not loading, and it keeps the EThree only when clearKeys is false.
     */
    private fun setDisconnected(clearKeys: Boolean) {
        runBlocking {
            if (clearKeys) {
                virgilIdentity = ""

                val three = when (val state = clientLiveData.value) {
                    is EncryptionClient.Disconnected -> state.three
                    is EncryptionClient.Ready -> state.client
                    else -> null
                }

                if (three != null && three.hasLocalPrivateKey()) {
                    try {
                        three.cleanup()
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                } else {
                    Timber.tag("e2eClientCycle-${clientType}").w("unable to cleanup client -> ${if (three == null) "null" else "no local private key"} [${clientType}, $virgilIdentity]")
                }
            }
        }

        Timber.tag("e2eClientCycle-${clientType}").i("setDisconnected [${clientType}, $virgilIdentity]")

        val three = if (clearKeys) {
            null
        } else {
            when (val state = clientLiveData.value) {
                is EncryptionClient.Disconnected -> state.three
                is EncryptionClient.Ready -> state.client
                else -> null
            }
        }

        clientLiveData.value =
            EncryptionClient.Disconnected(
                three,
                false
            )
    }


    /**
     * Only Ready states whose client identity matches virgilIdentity pass, so a Ready state left
     * over from an earlier identity, or any state after keys are cleared, is not emitted.
     */
    private val clientFlow =
        clientLiveData.asFlow()
            .onEach {
                Timber.tag("ChatScreenTag").d("E2E client each $it")
                Timber.tag("ChatScreenTrag").d("E2E client each $it")
            }
            .filter { it is EncryptionClient.Ready && it.client.identity == virgilIdentity }


    /**
     * The mutable LiveData itself is exposed, so outside code can also write states that bypass
     * the setters here.
     */
    override val stateLiveData: MutableLiveData<EncryptionClient>
        get() = clientLiveData

    /**
     * The identity of the last start, which refreshClient starts again.
     */
    private var clientId: Int? = null

    /**
     * With encryption disabled the client is disconnected, keeping its keys.
     */
    override suspend fun startClient(clientId: Int, isEnabled: Boolean) {
        this.clientId = clientId
        if (isEnabled) {
            initClient(clientId, skipIfReady = true)
        } else {
            clearClient(false)
        }
    }

    /**
     * forceReset rebuilds a Ready client too; nothing happens before the first start.
     */
    override suspend fun refreshClient(forceReset: Boolean) {
        // clientId is null until startClient has run once.
        val id = clientId ?: return
        initClient(id, skipIfReady = !forceReset)
    }

    override fun observeState(): Flow<EncryptionClient> {
        return clientFlow
    }

    companion object {
        /**
         * The mutex lives in the companion object, so clears and folder deletions are serialized
         * across every manager instance, whatever its client type.
         */
        private val clientMutex = Mutex()
    }
}
