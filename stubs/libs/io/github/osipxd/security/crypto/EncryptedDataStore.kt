// Stand-in for osipxd's encrypted DataStore, which no registry here serves: the member the app calls
// (DataStoreFactory.createEncrypted). The store lives in the EncryptedFile's file, and each value is
// written and read through that file's streaming cipher, with the file name as associated data.
package io.github.osipxd.security.crypto

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.security.crypto.EncryptedFile
import com.google.crypto.tink.StreamingAead
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun <T> DataStoreFactory.createEncrypted(
    serializer: Serializer<T>,
    corruptionHandler: ReplaceFileCorruptionHandler<T>? = null,
    migrations: List<DataMigration<T>> = listOf(),
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    produceFile: () -> EncryptedFile
): DataStore<T> {
    val encryptedFile by lazy(produceFile)
    val file by lazy { encryptedFile.field<File>("mFile") }
    return create(
        serializer = EncryptingSerializer(serializer) { encryptedFile.field<StreamingAead>("mStreamingAead") to file.name.toByteArray() },
        corruptionHandler = corruptionHandler,
        migrations = migrations,
        scope = scope,
        produceFile = { file }
    )
}

// EncryptedFile keeps its file and cipher in package-private fields and hands out only streams
// that refuse an existing file, which a DataStore rewrites on every update.
@Suppress("UNCHECKED_CAST")
private fun <V> EncryptedFile.field(name: String): V =
    EncryptedFile::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as V

private class EncryptingSerializer<T>(
    private val serializer: Serializer<T>,
    private val cipher: () -> Pair<StreamingAead, ByteArray>
) : Serializer<T> {
    override val defaultValue: T get() = serializer.defaultValue

    override suspend fun readFrom(input: InputStream): T {
        val (aead, associatedData) = cipher()
        return aead.newDecryptingStream(input, associatedData).use { serializer.readFrom(it) }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        val (aead, associatedData) = cipher()
        val encrypting = aead.newEncryptingStream(NonClosingStream(output), associatedData)
        serializer.writeTo(t, encrypting)
        encrypting.close()
    }
}

// The DataStore closes (and syncs) its own stream after writeTo; the cipher's close only finishes
// the last segment.
private class NonClosingStream(private val out: OutputStream) : OutputStream() {
    override fun write(b: Int) = out.write(b)
    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
    override fun flush() = out.flush()
    override fun close() = out.flush()
}
