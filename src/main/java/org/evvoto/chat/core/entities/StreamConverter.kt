/*
 * Declares suspending conversion of values from and to streams; reads may return null, and writes
 * may throw IOException.
 */
package org.evvoto.chat.core.entities

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

interface StreamConverter<Value> {

    suspend fun read(input: InputStream): Value?

    @Throws(IOException::class)
    suspend fun write(value: Value, output: OutputStream)
}
