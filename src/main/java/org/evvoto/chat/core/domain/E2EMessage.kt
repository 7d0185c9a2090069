/*
 * Tags a text as encrypted or decrypted, each with a success flag.
 */
package org.evvoto.chat.core.domain

sealed class E2EMessage {
    data class Encrypted(val text: String, val isSuccess: Boolean) : E2EMessage()
    data class Decrypted(val text: String, val isSuccess: Boolean) : E2EMessage()
}
