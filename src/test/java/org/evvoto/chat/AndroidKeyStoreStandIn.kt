/*
 * Registers a JCA provider named AndroidKeyStore whose KeyGenerator and KeyStore share one
 * in-memory map from alias to key. install adds the provider once per JVM. AesGenerator writes
 * each key it makes into the map under the alias taken from its parameter spec, and Store reads,
 * lists and deletes from that same map. Keys therefore outlive any one KeyStore instance and stay
 * across tests in the JVM until deleted.
 */
package org.evvoto.chat

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the device's AndroidKeyStore, which the JVM under Robolectric lacks: AES keys made
 * through KeyGenerator("AES", "AndroidKeyStore") from a KeyGenParameterSpec are kept in memory
 * under their alias, and KeyStore("AndroidKeyStore") hands them back. Encrypted preferences and
 * files then work as on a device.
 */
object AndroidKeyStoreStandIn {
    /**
     * A thread-safe map, so keys made on one thread are seen by a store used on another.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    fun install() {
        // Repeated calls, one per test, leave a single provider registered under the name.
        if (Security.getProvider(NAME) == null) Security.addProvider(StandInProvider())
    }

    private const val NAME = "AndroidKeyStore"

    private class StandInProvider : Provider(NAME, "1.0", "in-memory AndroidKeyStore") {
        init {
            // The JCA builds these classes by name through reflection, so both must stay public
            // and have no-argument constructors.
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        /**
         * 256 bits is the size when neither a spec nor a key size supplies one.
         */
        private var size = 256
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) {
            random?.let { this.random = it }
        }

        // KeyGenParameterSpec is read by name, as it may come from another class loader.
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // A spec without these getters throws NoSuchMethodException. A size of 0 or less falls
            // back to 256, so getKeySize() returning -1 gives a 256-bit key.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            size = (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 } ?: 256
            engineInit(random)
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            // This path leaves alias as it was. On a fresh generator it stays null, and the key it
            // makes is never stored.
            size = keysize
            engineInit(random)
        }

        override fun engineGenerateKey(): SecretKey {
            // size / 8 random bytes: 256 bits gives a 32-byte key, 128 gives 16.
            val key = SecretKeySpec(ByteArray(size / 8).also { random.nextBytes(it) }, "AES")
            // Without an alias the key is returned but Store can never find it. A second key for
            // the same alias replaces the first.
            alias?.let { keys[it] = key }
            return key
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept, so any existing alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * A copy of the aliases, so entries added or removed during enumeration do not affect it.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is persisted. Load and store do nothing, so KeyStore.load(null) succeeds before
         * use.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}
