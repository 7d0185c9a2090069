/*
 * Runs one identity's end-to-end encryption from a 32-byte private key stored as base64 in a file,
 * a Room cache of other users' cards, and JSON calls to the services. Every service call goes
 * through send, which posts with a token from the caching provider and retries once after a 401.
 * The privateKey field is read at construction and later changed by writePrivateKey or cleanup;
 * the encrypt, decrypt and backup methods throw while it is null. Card lookups take rows not
 * flagged outdated from the cache first, then search the service for the rest and store what it
 * returns.
 */
package com.bridabex.android.common

import androidx.room.Room
import com.bridabex.android.common.exception.EThreeException
import com.bridabex.android.common.exception.FindUsersException
import com.bridabex.android.common.model.EThreeParams
import com.bridabex.android.common.model.FindUsersResult
import com.bridabex.android.common.storage.sql.ETheeDatabase
import com.bridabex.android.common.storage.sql.model.CardEntity
import com.bridabex.common.model.Completable
import com.bridabex.common.model.Result
import com.bridabex.sdk.cards.Card
import com.bridabex.sdk.crypto.VirgilCardCrypto
import com.bridabex.sdk.crypto.exceptions.KeyStorageException
import com.bridabex.sdk.jwt.Jwt
import com.bridabex.sdk.jwt.accessProviders.CachingJwtProvider
import com.bridabex.sdk.storage.exceptions.CreateDirectoryException
import com.bridabex.sdk.storage.exceptions.NotADirectoryException
import com.bridabex.sdk.utils.ConvertionUtils
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.GeneralSecurityException
import org.json.JSONArray
import org.json.JSONObject

/**
 * The user's end-to-end encryption: a private key kept in the files directory (virgil.keystore), a
 * public card published to the card service, a password-encrypted key backup at the key service,
 * and the cards of other users, cached per identity in its own folder.
 *
 * The services are reached under [EThreeParams.serviceUrl], each call a JSON POST with
 * "Authorization: Virgil <token>":
 * - keys/v1/cards {"identity", "publicKey"}: publishes a card; the answer is the card
 *   {"id", "identity", "publicKey", "createdAt"} (publicKey base64, createdAt in milliseconds).
 * - keys/v1/cards/search {"identities": [...]}: the newest card of each identity that has one.
 * - keys/v1/backup {"identity", "data"}: keeps the password-encrypted private key.
 * - keys/v1/backup/restore {"identity"}: {"identity", "data"}, 404 when there is no backup.
 * A 401 answer renews the token once and repeats the call.
 */
abstract class EThreeCore(private val params: EThreeParams) {

    /**
     * The identity names both the key file and the folder holding the card database, so two
     * instances with the same identity use the same key and cache.
     */
    val identity: String = params.identity

    private val crypto = VirgilCardCrypto().virgilCrypto

    /**
     * Each string from the token callback is wrapped in a Jwt; send passes true for renewed only
     * on its single retry after a 401.
     */
    private val jwtProvider = CachingJwtProvider { Jwt(params.tokenCallback()) }

    private val filesDir: File = params.context.filesDir

    /**
     * Calling keyStorageDirectory here creates the folder during construction, so a path that
     * cannot be used fails the constructor before any key is read.
     */
    private val keyFile: File = File(keyStorageDirectory(), identity)

    /**
     * Null means this device has no key. It must be declared after keyFile, because Kotlin runs
     * initializers in order and readPrivateKey reads that file.
     */
    private var privateKey: ByteArray? = readPrivateKey()

    /**
     * Opened on first use, so an instance that never looks up cards or cleans up never creates the
     * identity folder or the database file.
     */
    private val cardDatabase: ETheeDatabase by lazy {
        // Main-thread queries are allowed because Result.get() and cleanup do database work on
        // whatever thread calls them.
        Room.databaseBuilder(
            params.context,
            ETheeDatabase::class.java,
            File(File(filesDir, identity).apply { mkdirs() }, "ethree-cards.db").path
        ).allowMainThreadQueries().build()
    }

    fun hasLocalPrivateKey(): Boolean = privateKey != null

    /**
     * Makes a new key pair, publishes its card and keeps the private key. Fails when the device
     * already has a key or the identity already has a card.
     */
    fun register(): Completable = Completable {
        if (hasLocalPrivateKey()) {
            throw EThreeException("Private key already exists in local key storage")
        }
        // Any card the service holds for this identity counts as registered. searchCards throws on
        // a non-2xx answer, so register stops there too.
        if (searchCards(listOf(identity)).isNotEmpty()) {
            throw EThreeException("User is already registered")
        }
        val newKey = crypto.generatePrivateKey()
        val card = JSONObject()
            .put("identity", identity)
            .put("publicKey", ConvertionUtils.toBase64String(crypto.exportPublicKey(newKey)))
        // The answer body is ignored; only the status decides success.
        val (code, _) = send("keys/v1/cards", card)
        if (code !in 200..299) {
            throw EThreeException("Publishing the card failed with code $code")
        }
        // The key is stored only after the card is published, so a failed publish leaves no local
        // key.
        writePrivateKey(newKey)
    }

    fun backupPrivateKey(password: String): Completable = Completable {
        val key = privateKey ?: throw EThreeException("No private key on this device")
        // The uploaded value is the base64 of the 16-byte salt followed by the AES-GCM output, as
        // encryptWithPassword builds it.
        val value = ConvertionUtils.toBase64String(crypto.encryptWithPassword(key, password))
        val (code, _) = send("keys/v1/backup", JSONObject().put("identity", identity).put("data", value))
        if (code !in 200..299) {
            throw EThreeException("Key backup failed with code $code")
        }
    }

    fun restorePrivateKey(password: String): Completable = Completable {
        if (hasLocalPrivateKey()) {
            throw EThreeException("Private key already exists in local key storage")
        }
        val (code, body) = send("keys/v1/backup/restore", JSONObject().put("identity", identity))
        // A 404 is reported apart from other failures, so callers can tell that no backup exists
        // from a service error.
        if (code == HttpURLConnection.HTTP_NOT_FOUND) {
            throw EThreeException("No private key backup for $identity")
        } else if (code !in 200..299) {
            throw EThreeException("Key restore failed with code $code")
        }
        // A wrong password, or damaged data, fails the AES-GCM check and is reported as a wrong
        // password. A missing data field raises a JSON exception instead.
        val restored = try {
            crypto.decryptWithPassword(ConvertionUtils.base64ToBytes(JSONObject(body).getString("data")), password)
        } catch (e: GeneralSecurityException) {
            throw EThreeException("Wrong password for the key backup", e)
        }
        writePrivateKey(restored)
    }

    /**
     * Drops the local private key and the cached cards.
     */
    fun cleanup() {
        // A missing file is not an error. The key and the cache are cleared only when the file is
        // gone.
        if (keyFile.exists() && !keyFile.delete()) {
            throw KeyStorageException("Private key could not be deleted")
        }
        privateKey = null
        cardDatabase.clearAllTables()
    }

    fun findUser(identity: String, forceReload: Boolean = false): Result<Card> = object : Result<Card> {
        // getValue cannot miss here: with checkResult true, findCards throws FindUsersException
        // rather than return a map without this identity.
        override fun get(): Card = findCards(listOf(identity), forceReload, true).getValue(identity)
    }

    fun findUsers(
        identities: List<String>,
        forceReload: Boolean = false,
        checkResult: Boolean = true
    ): Result<FindUsersResult> = object : Result<FindUsersResult> {
        // With checkResult false, identities with no card are simply absent from the result.
        override fun get(): FindUsersResult = findCards(identities, forceReload, checkResult)
    }

    /**
     * Signs the text and encrypts it for the given users and for this user.
     */
    fun authEncrypt(text: String, users: FindUsersResult? = null): String {
        val key = privateKey ?: throw EThreeException("No private key on this device")
        // This user's own public key always comes first, so the sender can decrypt its own
        // messages. A duplicate recipient gets its own wrapped-key slot.
        val recipients = listOf(crypto.exportPublicKey(key)) + users.orEmpty().values.map { it.publicKey }
        return ConvertionUtils.toBase64String(crypto.authEncrypt(text.toByteArray(Charsets.UTF_8), key, recipients))
    }

    fun authEncrypt(text: String, user: Card): String =
        authEncrypt(text, FindUsersResult(mapOf(user.identity to user)))

    /**
     * Decrypts a text encrypted for this user and checks that [user] signed it (this user when
     * null).
     */
    fun authDecrypt(text: String, user: Card? = null): String {
        val key = privateKey ?: throw EThreeException("No private key on this device")
        // Without a card the signer is taken to be this user, which matches messages this user
        // encrypted for itself. Only the first 32 bytes of the signer key, the Ed25519 part, are
        // checked.
        val signer = user?.publicKey ?: crypto.exportPublicKey(key)
        return String(crypto.authDecrypt(ConvertionUtils.base64ToBytes(text), key, signer), Charsets.UTF_8)
    }

    private fun findCards(identities: List<String>, forceReload: Boolean, checkResult: Boolean): FindUsersResult {
        // Duplicates are dropped so each identity is searched and reported once, keeping the order
        // of first appearance.
        val wanted = identities.distinct()
        val result = FindUsersResult()
        // Unless forceReload is set, cached rows not flagged outdated answer first. With
        // forceReload, every identity goes to the service.
        if (!forceReload) {
            cardDatabase.cardDao().loadNewest(wanted).forEach { entity ->
                result[entity.identity] = parseCard(JSONObject(entity.card))
            }
        }
        // Example: wanted [a, b, c] with a cached leaves missing [b, c]. If the service returns
        // only b, then c stays absent and, with checkResult, the call throws.
        val missing = wanted.filter { it !in result }
        if (missing.isNotEmpty()) {
            // Cards are grouped by the identity inside each returned card, so one card per
            // identity results even if the service returns several.
            searchCards(missing).groupBy { it.first.identity }.forEach { (cardIdentity, cards) ->
                val newest = cards.maxByOrNull { it.first.createdAt }!!
                // A cached current row whose id differs from the newest card is rewritten with the
                // outdated flag, so loadNewest stops returning it.
                cardDatabase.cardDao().loadNewest(listOf(cardIdentity)).forEach { cached ->
                    val cachedCard = parseCard(JSONObject(cached.card))
                    if (cachedCard.identifier != newest.first.identifier) {
                        cardDatabase.cardDao().insert(CardEntity(cachedCard.identifier, cardIdentity, true, cached.card))
                    }
                }
                // Every returned card is stored. All but the newest are flagged outdated, both on
                // the Card and in its row, and REPLACE on id overwrites a card seen before.
                cards.forEach { (card, json) ->
                    card.isOutdated = card !== newest.first
                    cardDatabase.cardDao().insert(CardEntity(card.identifier, cardIdentity, card.isOutdated, json))
                }
                result[cardIdentity] = newest.first
            }
        }
        // The check runs against the deduplicated list, so a result served from the cache alone
        // passes without a network call.
        if (checkResult && wanted.any { it !in result }) {
            throw FindUsersException(
                FindUsersException.Description.CARD_WAS_NOT_FOUND,
                "Card for one or more of provided identities was not found"
            )
        }
        return result
    }

    /**
     * The newest card the service holds for each of the identities, with its JSON.
     */
    private fun searchCards(identities: List<String>): List<Pair<Card, String>> {
        // A failure throws instead of returning an empty list, so callers never take an error for
        // no card.
        val (code, body) = send("keys/v1/cards/search", JSONObject().put("identities", JSONArray(identities)))
        if (code !in 200..299) {
            throw EThreeException("Card search failed with code $code")
        }
        // Each card keeps its exact JSON text, so the cache can store it and parse it again later.
        val array = JSONArray(body)
        return (0 until array.length()).map { index ->
            val json = array.getJSONObject(index)
            parseCard(json) to json.toString()
        }
    }

    /**
     * Throws JSONException when any of the four fields is missing; the public key is decoded from
     * base64 here.
     */
    private fun parseCard(json: JSONObject): Card = Card(
        json.getString("id"),
        json.getString("identity"),
        ConvertionUtils.base64ToBytes(json.getString("publicKey")),
        json.getLong("createdAt")
    )

    private fun send(path: String, body: JSONObject, renewed: Boolean = false): Pair<Int, String> {
        // The added slash makes the path resolve below the base. A base ending in /api joined with
        // keys/v1/cards ends in /api/keys/v1/cards; without the slash, URL resolution drops the
        // api segment.
        val base = if (params.serviceUrl.endsWith("/")) params.serviceUrl else params.serviceUrl + "/"
        val connection = URL(URL(base), path).openConnection() as HttpURLConnection
        val (code, text) = try {
            connection.requestMethod = "POST"
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.setRequestProperty("Authorization", "Virgil ${jwtProvider.getToken(renewed).stringRepresentation()}")
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            // Error answers (400 and up) are read from errorStream, which can be null and then
            // gives an empty body.
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            code to (stream?.bufferedReader()?.use { it.readText() } ?: "")
        } finally {
            // The connection is disconnected even when writing or reading throws, and the
            // IOException still reaches the caller.
            connection.disconnect()
        }
        // Only one retry: the repeated call passes renewed = true, so a second 401 reaches the
        // caller as a plain code.
        return if (code == HttpURLConnection.HTTP_UNAUTHORIZED && !renewed) send(path, body, true) else code to text
    }

    private fun keyStorageDirectory(): File {
        val directory = File(filesDir, KEY_STORAGE_NAME)
        try {
            // A plain file at this path is rejected, not replaced.
            if (directory.exists() && !directory.isDirectory) {
                throw NotADirectoryException(directory.path)
            }
            if (!directory.exists() && !directory.mkdirs()) {
                throw CreateDirectoryException(directory.path)
            }
        } catch (e: IOException) {
            // Only IOException subclasses are wrapped; other exceptions from these checks
            // propagate unchanged.
            throw KeyStorageException("Key storage is not usable", e)
        }
        return directory
    }

    private fun readPrivateKey(): ByteArray? {
        if (!keyFile.exists()) {
            return null
        }
        val key = try {
            // Whitespace such as a trailing newline is trimmed before decoding, and any read or
            // decode failure becomes KeyStorageException.
            ConvertionUtils.base64ToBytes(keyFile.readText().trim())
        } catch (e: Exception) {
            throw KeyStorageException("Private key of $identity could not be read", e)
        }
        // Only a 32-byte seed is accepted; a file of any other size stops construction instead of
        // being ignored.
        if (key.size != PRIVATE_KEY_LENGTH) {
            throw KeyStorageException("Private key of $identity is damaged")
        }
        return key
    }

    private fun writePrivateKey(key: ByteArray) {
        try {
            // The file is written before the field is set, so a failed write leaves privateKey
            // unchanged.
            keyFile.writeText(ConvertionUtils.toBase64String(key))
        } catch (e: IOException) {
            throw KeyStorageException("Private key of $identity could not be stored", e)
        }
        privateKey = key
    }

    private companion object {
        const val KEY_STORAGE_NAME = "virgil.keystore"
        const val PRIVATE_KEY_LENGTH = 32
        /**
         * Used for both the connect and the read timeout of each request, in milliseconds.
         */
        const val TIMEOUT_MILLIS = 30_000
    }
}
