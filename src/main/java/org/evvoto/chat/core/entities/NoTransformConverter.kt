/*
 * Passes streams through unchanged: read returns the given stream as is, and write copies the
 * input into the output, closing both when done.
 */
package org.evvoto.chat.core.entities

import java.io.InputStream
import java.io.OutputStream

class NoTransformConverter : StreamConverter<InputStream> {
    override suspend fun read(stream: InputStream): InputStream {
        return stream
    }

    override suspend fun write(value: InputStream, stream: OutputStream) {
        stream.use { os ->
            value.use { input ->
                input.copyTo(os)
            }
        }
    }
}
