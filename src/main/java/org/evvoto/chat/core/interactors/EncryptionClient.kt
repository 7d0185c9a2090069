/*
 * Wraps an EThree client in a small set of states that encrypt and decrypt chat messages for users
 * identified by numeric ids. The base class returns the input text unchanged and flagged
 * unsuccessful, and each subclass overrides only what it can serve. Ready turns ids into key names
 * with buildKeyName and looks up their cards, trying a non-forced lookup first and a forced one if
 * that fails. It then encrypts or decrypts with those cards. Ready's overrides catch exceptions
 * and report failure through isSuccess instead of throwing.
 */
package org.evvoto.chat.core.interactors

import com.bridabex.android.common.exception.FindUsersException
import com.bridabex.android.common.model.FindUsersResult
import com.bridabex.android.ethree.interaction.EThree
import com.bridabex.sdk.cards.Card
import org.evvoto.chat.core.domain.E2EData
import org.evvoto.chat.core.domain.E2EMessage
import org.evvoto.chat.core.entities.Config
import timber.log.Timber

abstract class EncryptionClient: Encryption {

    /**
     * Default used by any state that does not override it: the message comes back as is with
     * isSuccess false, so callers must check the flag before treating text as ciphertext.
     */
    open suspend fun encryptMessage(message: String, recipientIds: List<Int>): E2EMessage.Encrypted {
        return E2EMessage.Encrypted(text = message, isSuccess = false)
    }

    open suspend fun encryptMessageForProblemManager(message: String): E2EMessage.Encrypted {
        return E2EMessage.Encrypted(text = message, isSuccess = false)
    }

    open suspend fun decryptMessageAsync(message: String, senderId: Int?): E2EMessage.Decrypted {
        return E2EMessage.Decrypted(text = message, isSuccess = false)
    }

    /**
     * Defaults return Invalid, which the Ready encrypt and decrypt paths treat the same as a
     * failed lookup.
     */
    open suspend fun loadUserCard(userName: String): E2EData<*> {
        return E2EData.Invalid<Nothing, Unit>(Unit)
    }

    open suspend fun loadChatUsers(ids: List<Int>): E2EData<*> {
        return E2EData.Invalid<Nothing, List<Any>>(emptyList<Any>())
    }

    abstract fun isLoading(): Boolean

    data class Disconnected(
        val three: EThree?,
        val loading: Boolean
    ): EncryptionClient() {

        override suspend fun decryptMessageAsync(message: String, senderId: Int?): E2EMessage.Decrypted {
            return when (loading) {
                // While loading, a disconnected client yields empty text marked successful instead
                // of the raw ciphertext; when not loading it falls back to the unsuccessful
                // passthrough.
                true -> return E2EMessage.Decrypted(text = "", isSuccess = true)
                false -> super.decryptMessageAsync(message, senderId)
            }
        }

        override fun isLoading(): Boolean = loading
    }

    data class Ready(
        val client: EThree,
        val config: Config,
        val loading: Boolean
    ): EncryptionClient() {

        override suspend fun encryptMessage(
            message: String,
            recipientIds: List<Int>
        ): E2EMessage.Encrypted {

            return try {

                // Empty input is reported as successful without touching the client, so empty
                // messages are never encrypted.
                if (message.isEmpty()) {
                    return E2EMessage.Encrypted(message, isSuccess = true)
                }

                // The own numeric id is the last hyphen-separated part of the identity; "x-42"
                // gives 42, while a non-numeric tail gives null and then no recipient is filtered
                // out.
                val currentId = client.identity.split("-").last().toIntOrNull()
                val otherIds = recipientIds.filter { it != currentId }
                // When the only recipient is the current user, authEncrypt is called without any
                // recipient cards.
                if (otherIds.isEmpty()) {

                    val encrypted = client.authEncrypt(message)
                    return E2EMessage.Encrypted(encrypted, isSuccess = true)

                } else {

                    val users = loadChatUsers(ids = otherIds)
                    when (users) {

                        is E2EData.Valid<*> -> {

                            // The cast throws if the data is not E2EUsersImpl; the outer catch
                            // turns that into an unsuccessful result.
                            val validUsers = users.data as E2EUsersImpl
                            val mapUsers = mutableMapOf<String, Card>()
                            // The own identity is removed from the card map, so only other users'
                            // cards are passed to authEncrypt.
                            validUsers.users.forEach { (s, c) ->
                                if (s != client.identity) {
                                    mapUsers[s] = c
                                }
                            }

                            val formUsers = FindUsersResult(mapUsers)
                            val formEncrypted = client.authEncrypt(message, formUsers)

                            return E2EMessage.Encrypted(formEncrypted, isSuccess = true)
                        }
                        else -> {
                            // A failed card lookup yields the original text, marked unsuccessful.
                            E2EMessage.Encrypted(text = message, isSuccess = false)
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.d("encryptMessage error ${e.message}")
                E2EMessage.Encrypted(text = message, isSuccess = false)
            }
        }

        override suspend fun encryptMessageForProblemManager(message: String): E2EMessage.Encrypted {

            return try {

                if (message.isEmpty()) {
                    return E2EMessage.Encrypted(message, isSuccess = true)
                }

                // The recipient is a fixed key name built from config, resolved through the same
                // retrying card lookup as ordinary users.
                val problemManager = buildKeyName(config, "problem-manager")
                val value = loadUserCard(userName = problemManager)
                when(value) {

                    is E2EData.Valid<*> -> {

                        val userData = value.data as E2EUserCardImpl
                        userData.let {
                            return E2EMessage.Encrypted(text = client.authEncrypt(message, it.card), isSuccess = true)
                        }
                    }
                    else -> {
                        E2EMessage.Encrypted(text = message, isSuccess = false)
                    }
                }
            } catch (e: Exception) {
                Timber.d("encryptMessageForProblemManager error ${e.message}")
                E2EMessage.Encrypted(text = message, isSuccess = false)
            }
        }

        override suspend fun decryptMessageAsync(message: String, senderId: Int?): E2EMessage.Decrypted {

            return try {

                if (message.isEmpty()) {
                    return E2EMessage.Decrypted(message, isSuccess = true)
                }

                // With a sender id, the message is decrypted against that sender's card; a null
                // sender decrypts without a card.
                senderId?.let { userId ->

                    val identifier = buildKeyName(config, userId.toString())
                    val userData = loadUserCard(identifier)

                    if (userData is E2EData.Valid<*>) {

                        val userCard = userData.data as E2EUserCardImpl
                        val result = client.authDecrypt(message, userCard.card)
                        return E2EMessage.Decrypted(result, isSuccess = true)
                    }

                    // Reached only when the sender's card could not be loaded.
                    E2EMessage.Decrypted(text = message, isSuccess = false)

                } ?: run {
                    val result = client.authDecrypt(message)
                    E2EMessage.Decrypted(text = result, isSuccess = true)
                }

            } catch (e: Exception) {
                Timber.d("Decrypt message error ${e.message}")
                Timber.d(e)
                E2EMessage.Decrypted(text = message, isSuccess = false)
            }
        }

        override suspend fun loadUserCard(userName: String): E2EData<*> {

            return try {
                // A first lookup without force; only CARD_WAS_NOT_FOUND gets a second, forced
                // attempt, and every other failure becomes Invalid.
                fetchUserCard(userName, false)
            } catch (e: FindUsersException) {

                when(e.description) {

                    // Only a missing card is retried, with a forced reload
                    FindUsersException.Description.CARD_WAS_NOT_FOUND -> {

                        try {
                            fetchUserCard(userName, true)
                        } catch (e: Exception) {
                            E2EData.Invalid<Nothing, Unit>(Unit)
                        }
                    }
                    else -> E2EData.Invalid<Nothing, Unit>(Unit)
                }
            } catch (e: Exception) {
                E2EData.Invalid<Nothing, Unit>(Unit)
            }
        }

        suspend fun fetchUserCard(userName: String, force: Boolean): E2EData<*> {

            // Names already carrying the lowercased, trimmed prefix plus a hyphen are used as is.
            // For prefix " Evv " that is "evv-", so "evv-7" is kept and "7" goes through
            // buildKeyName. The check is case-sensitive.
            val uniqueName = if (userName.startsWith(config.prefix.lowercase().trim() + "-")) {
                userName
            } else {
                buildKeyName(config, userName)
            }

            // Exceptions from findUser propagate to the caller; loadUserCard is the one that
            // catches them.
            val card = client.findUser(uniqueName, force).await()
            return E2EData.Valid(E2EUserCardImpl(card))
        }

        override suspend fun loadChatUsers(ids: List<Int>): E2EData<*> {

            return try {

                val userNames = ids.map { id -> buildKeyName(config, id.toString()) }
                try {
                    // A failed non-forced lookup becomes null, which sends control into the forced
                    // reload below.
                    val localResult = client.findUsers(userNames, false, true)

                    val data = localResult
                    val result = data.await()
                    E2EData.Valid(data = E2EUsersImpl(users = result))
                } catch (e: Exception) {
                    null
                } ?: run {
                    // Fall back to a forced reload of the users
                    val allResult = client.findUsers(userNames, true, true)

                    val data = allResult
                    val result = data.await()
                    E2EData.Valid(data = E2EUsersImpl(users = result))
                }
            } catch (e: Exception) {
                // Covers a failure of the forced reload or of building the key names, returning an
                // empty fallback list.
                E2EData.Invalid<Nothing, List<Any>>(fallbackData = emptyList<Any>())
            }
        }

        override fun isLoading(): Boolean = loading
    }
}
