/*
 * Serializes protobuf messages for DataStore: reads parse the stream with the parser of the
 * subclass's defaultValue, and writes stream the message directly to the output.
 */
package org.evvoto.chat.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import java.io.InputStream
import java.io.OutputStream

abstract class BaseSerializer<T : MessageLite> : Serializer<T> {
    abstract fun bytes(): ByteArray

    @Suppress("UNCHECKED_CAST")
    final override suspend fun readFrom(input: InputStream): T {
        try {
            return defaultValue.parserForType.parseFrom(input) as T
        } catch (exception: InvalidProtocolBufferException) {
            // A parse failure becomes CorruptionException, the type DataStore expects for
            // unreadable data.
            throw CorruptionException("Cannot read proto", exception)
        }
    }

    final override suspend fun writeTo(t: T, output: OutputStream) {
        bytes()
        t.writeTo(output)
    }
}
