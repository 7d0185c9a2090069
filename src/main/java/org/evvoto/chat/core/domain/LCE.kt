package org.evvoto.chat.core.domain

/**
 * Loading, success or error of one request, with the error's message.
 */
sealed class LCE(val status: Status, val message: String? = null) {

    enum class Status { Loading, Success, Error }

    object Loading : LCE(Status.Loading)

    object Success : LCE(Status.Success)

    class Error(message: String?) : LCE(Status.Error, message)
}
