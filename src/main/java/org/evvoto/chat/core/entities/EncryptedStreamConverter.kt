/*
 * Wraps another StreamConverter so that reads decrypt the input and writes encrypt the output,
 * each with a cipher taken from CipherProvider.
 */
package org.evvoto.chat.core.entities

import java.io.InputStream
import java.io.OutputStream
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream

class EncryptedStreamConverter<Value>(

    val cipherProvider: CipherProvider,
    val converter: StreamConverter<Value>
) : StreamConverter<Value> {

  override suspend fun read(input: InputStream): Value? {
    // Any failure in cipher setup, decryption or the inner read is caught and returned as null.
    return try {
      converter.read(CipherInputStream(input, cipherProvider.createDecryptCipher()))
    } catch (exception: Exception) {
      null
    }
  }


  /**
   * Any exception from cipher setup or writing is passed on to the caller.
   */
  override suspend fun write(value: Value, writeTo: OutputStream) {
    converter.write(value, CipherOutputStream(writeTo, cipherProvider.createEncryptCipher()))
  }
}
